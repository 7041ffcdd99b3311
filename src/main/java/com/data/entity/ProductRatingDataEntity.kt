/*
 * Carries one product's rating data keyed by barcode: category, brand, format, size, unit, photo
 * and price, read by Gson from snake_case keys, each nullable.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class ProductRatingDataEntity(
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("category_id")
    val categoryId: Int?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("format")
    val format: Int?,
    @SerializedName("size")
    val size: Double?,
    @SerializedName("unit")
    val unit: Int?,
    @SerializedName("photo_url")
    val photoUrl: String?,
    @SerializedName("price")
    val price: Double?
)
