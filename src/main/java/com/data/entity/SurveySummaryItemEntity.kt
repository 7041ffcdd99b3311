/*
 * Holds interview totals for one named survey, mapped by Gson from JSON.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * interviewsNumber reads the n_interviews key, and the approved, canceled and pending counts stay
 * separate integers.
 */
data class SurveySummaryItemEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("n_interviews")
    val interviewsNumber: Int,
    @SerializedName("approved")
    val approvedNumber: Int,
    @SerializedName("canceled")
    val canceledNumber: Int,
    @SerializedName("pending")
    val pendingNumber: Int,
    @SerializedName("points")
    val points: Int
)
