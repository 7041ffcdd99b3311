/*
 * Describes a product for rating: brand, category, flavour, format, unit, size, photo, and price
 * with currency, all read by Gson from snake_case keys. The seven *_required fields and
 * black_listed arrive as nullable strings, not booleans, so their values are text. Every field is
 * nullable, so a key missing from the JSON stays null.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class ProductRatingsDetailsEntity(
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
    @SerializedName("photo_url")
    val photoUrl: String?,
    @SerializedName("brand_required")
    val brandRequired: String?,
    @SerializedName("category_required")
    val categoryRequired: String?,
    @SerializedName("format_required")
    val formatRequired: String?,
    @SerializedName("unit_required")
    val unitRequired: String?,
    @SerializedName("size_required")
    val sizeRequired: String?,
    @SerializedName("photo_required")
    val photoRequired: String?,
    @SerializedName("price_required")
    val priceRequired: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("black_listed")
    val blackListed: String?
)
