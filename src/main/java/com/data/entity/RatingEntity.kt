/*
 * One item's rating; JSON key "rating" fills itemRating, and both it and comments may be null.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class RatingEntity(
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("rating")
    val itemRating: Int?,
    @SerializedName("comments")
    val comments: String?
)
