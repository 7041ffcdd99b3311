/*
 * One redemption entry: its creation time as a Date and its points.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RedeemSummaryItemEntity(
    @SerializedName("created")
    val created: Date,
    @SerializedName("points")
    val points: Int
)
