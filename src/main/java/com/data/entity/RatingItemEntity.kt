/*
 * A rated item with its id, name, type id and type text, photo URL, and five Double score levels
 * from very high to very low. Name, type text and photo may be null; ids and scores are declared
 * non-null.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class RatingItemEntity(
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("item_name")
    val itemName: String?,
    @SerializedName("item_type_id")
    val itemTypeId: Int,
    @SerializedName("item_type")
    val itemType: String?,
    @SerializedName("photo_url")
    val photoUrl: String?,
    @SerializedName("very_high_score")
    val veryHighScore: Double,
    @SerializedName("high_score")
    val highScore: Double,
    @SerializedName("middle_score")
    val middleScore: Double,
    @SerializedName("low_score")
    val lowScore: Double,
    @SerializedName("very_low_score")
    val veryLowScore: Double
)
