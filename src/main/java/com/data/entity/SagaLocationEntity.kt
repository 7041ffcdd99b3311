/*
 * A location fix for Gson: latitude, longitude, accuracy, a Long timestamp and a text tag, all
 * declared non-null.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class SagaLocationEntity(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("accuracy")
    val accuracy: Double,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("tag")
    val tag: String
)
