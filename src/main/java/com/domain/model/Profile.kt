/*
 * Holds a user's profile values as a plain data class with generated equality and copy, and with
 * no Parcelable support, unlike the rating models.
 */
package com.domain.model

data class Profile(
        val points: Int,
        val totalPoints: Int,
        val referrals: Int,
        val age: Int,
        val countryId: String,
        val genderId: String,
        val userId: Int,
        val score: Float,
        val isExplorer: Boolean,
        val updateIcon: Boolean,
        val nickname: String?,
        val updateNickname: Boolean,
        val darkMode: Boolean,
        val verifiedUser: Boolean,
        val showPaymentAccounts: Boolean,
        val ageGroup: String?,
        val incomeGroup: String?
)
