/*
 * The user's profile summary from JSON: points and total points, referrals, age, country and
 * gender ids, a Float score, an explorer number and a nickname. The flags are of mixed types:
 * update_nickname is a Boolean, while update_icon, dark_mode, verified_user and
 * show_payment_accounts are strings. Every field is nullable.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class ProfileEntity(
    @SerializedName("points")
    val points: Int?,
    @SerializedName("total_points")
    val totalPoints: Int?,
    @SerializedName("referrals")
    val referrals: Int?,
    @SerializedName("age")
    val age: Int?,
    @SerializedName("country_id")
    val countryId: String?,
    @SerializedName("gender_id")
    val genderId: String?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("score")
    val score: Float?,
    @SerializedName("explorer")
    val explorer: Int?,
    @SerializedName("update_icon")
    val updateIcon: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("update_nickname")
    val updateNickname: Boolean?,
    @SerializedName("dark_mode")
    val darkMode: String?,
    @SerializedName("verified_user")
    val verifiedUser: String?,
    @SerializedName("show_payment_accounts")
    val showPaymentAccounts: String?,
    @SerializedName("age_group")
    val ageGroup: String?,
    @SerializedName("income_group")
    val incomeGroup: String?
)
