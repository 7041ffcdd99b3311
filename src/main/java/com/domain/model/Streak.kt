/*
 * Immutable streak record: only accumulatedDays and today must be set, and every other field
 * accepts null.
 */
package com.domain.model

data class Streak(
    val accumulatedDays: Int,
    val nextStreakDays: Int?,
    val isNewStreak: Boolean?,
    val today: Boolean,
    val daysLeft: Int?,
    val streakName: String?,
    val streakDescription: String?,
    val streakPictureUrl: String?
)
