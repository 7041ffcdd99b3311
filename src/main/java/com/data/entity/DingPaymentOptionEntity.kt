/*
 * Gson model for one payment option; its properties are public, so Kotlin code can read them after
 * parsing.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * dingType maps to the JSON key type, and the first five fields may be null.
 */
data class DingPaymentOptionEntity(
    @SerializedName("provider_code") val providerCode: String?,
    @SerializedName("logo_url") val logoUrl: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("sku_code") val skuCode: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val dingType: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("currency") val currency: String,
    @SerializedName("points") val points: Int
)
