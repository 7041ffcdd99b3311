/*
 * Holds the surveys parsed from the JSON "items" array; null if that field is missing.
 */
package com.data.net.response

import com.data.entity.SurveyEntity
import com.google.gson.annotations.SerializedName

data class SurveysResponse(
    @SerializedName("items")
    val surveys: List<SurveyEntity>?
)
