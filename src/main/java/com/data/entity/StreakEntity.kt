/*
 * A user's streak: the day count and a required today flag, plus optional next-streak days,
 * new-streak flag, days left, and the streak's name, description and picture URL.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class StreakEntity(
    @SerializedName("days")
    val days: Int,
    @SerializedName("next_streak_days")
    val nextStreakDays: Int?,
    @SerializedName("new_streak")
    val newStreak: Boolean?,
    @SerializedName("today")
    val today: Boolean,
    @SerializedName("days_left")
    val daysLeft: Int?,
    @SerializedName("streak_name")
    val streakName: String?,
    @SerializedName("streak_description")
    val streakDescription: String?,
    @SerializedName("streak_picture_url")
    val streakPictureUrl: String?
)
