/*
 * Wraps the survey summary entries Gson parses from "items"; the list is null if the field is
 * missing.
 */
package com.data.net.response

import com.data.entity.SurveySummaryItemEntity
import com.google.gson.annotations.SerializedName

data class SurveySummaryResponse(
    @SerializedName("items")
    val surveySummary: ArrayList<SurveySummaryItemEntity>?
)
