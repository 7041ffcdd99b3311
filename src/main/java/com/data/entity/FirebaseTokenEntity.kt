/*
 * Registration body that sends a token, an app version string and a device id, all as private
 * fields that Kotlin code can set but not read.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class FirebaseTokenEntity(
    @SerializedName("token") private val token: String,
    @SerializedName("sagapoll_version") private val sagaPollVersion: String,
    @SerializedName("device_id") private val deviceId: String
)
