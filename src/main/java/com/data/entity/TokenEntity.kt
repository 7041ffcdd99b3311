/*
 * Gson-mapped JSON object carrying a token, a language, a referral code and a reactivate flag.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * All properties are private, so outside the class only reflection, such as Gson, can read them.
 */
data class TokenEntity(
    @SerializedName("token")
    private val token: String,
    @SerializedName("language")
    private val language: String,
    @SerializedName("referral_code")
    private val referralCode: String?,
    @SerializedName("reactivate")
    private val reactivate: Boolean?
)
