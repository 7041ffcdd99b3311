/*
 * Holds one past survey entry, mapped by Gson from JSON keys.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson turns the updated value into a java.util.Date using the date settings of the Gson instance
 * that parses it.
 */
data class SurveyHistoryEntity(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("points")
    val points: Int,
    @SerializedName("updated")
    val updated: Date?,
    @SerializedName("outlet_id")
    val outletId: Int?,
    @SerializedName("details_url")
    val detailsUrl: String?
)
