/*
 * Pairs a barcode with an integer vote for Gson serialization.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class ProductRatingVoteEntity(
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("vote")
    val vote: Int
)
