/*
 * A store read from JSON: its outlet id as a nullable string, required latitude and longitude, and
 * optional name, contact, phone, address, image and URL text.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class StoreEntity(
    @SerializedName("outlet_id")
    val outletId: String?,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("name")
    val name: String?,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("url")
    val url: String?
)
