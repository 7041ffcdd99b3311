/*
 * One row of the user's rating history: barcode, own vote, average score and last scan date, plus
 * optional photo, comment count, price and currency.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ProductRatingHistoryEntity(
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("my_vote")
    val myVote: Double,
    @SerializedName("average_score")
    val averageScore: Double,
    @SerializedName("photo_url")
    val photoUrl: String?,
    @SerializedName("last_scan")
    val lastScan: Date,
    @SerializedName("count_comments")
    val countComments: Int?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("currency")
    val currency: String?
)
