/*
 * Wraps the survey history entries Gson reads from "items"; null when the field is absent.
 */
package com.data.net.response

import com.data.entity.SurveyHistoryEntity
import com.google.gson.annotations.SerializedName

data class SurveysHistoryResponse(
    @SerializedName("items")
    val surveys: List<SurveyHistoryEntity>?
)
