/*
 * A single latitude and longitude point, mapped by Gson from JSON.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class ShapeEntity(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
