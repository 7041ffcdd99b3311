/*
 * One entry of a product ranking: a barcode and its overall score, plus optional brand, category,
 * flavour, format, unit, size, photo, comment count and price with currency. The photo comes from
 * key "photo", not "photo_url".
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class ProductRatingsRankingItemEntity(
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("overall")
    val overall: Double,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("flavour")
    val flavour: String?,
    @SerializedName("format")
    val format: String?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("size")
    val size: Double?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("count_comments")
    val countComments: Int?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("currency")
    val currency: String?
)
