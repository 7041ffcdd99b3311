/*
 * A top item of a category: id, type as text, name, photo URL and a Float score, all declared
 * non-null.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class RatingCategoryTopEntity(
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("item_type")
    val itemType: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("photo_url")
    val photoUrl: String,
    @SerializedName("score")
    val score: Float
)
