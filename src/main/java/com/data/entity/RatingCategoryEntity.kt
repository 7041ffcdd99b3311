/*
 * A rating category from JSON: its type id, name and item count.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class RatingCategoryEntity(
    @SerializedName("type_id")
    val typeId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("items_count")
    val itemsCount: Int
)
