/*
 * Login request body for Gson, in which agentName is sent under the key name.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The version key is upper-case SAGAPOLL_VERSION, unlike the lower-case sagapoll_version key in
 * FirebaseTokenEntity.
 */
data class LoginEntity(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String,
    @SerializedName("name") val agentName: String,
    @SerializedName("code") val code: String,
    @SerializedName("SAGAPOLL_VERSION") val sagapollVersion: String?
)
