/*
 * Scan counters from JSON: today's total, the user's own, the last 24 hours', and an optional
 * next-badge number.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class ProductRatingsStatsEntity(
    @SerializedName("total_today_scans")
    val totalTodayScans: Int,
    @SerializedName("user_scans")
    val userScans: Int,
    @SerializedName("total_24h_scans")
    val total24hScans: Int,
    @SerializedName("next_badge")
    val nextBadge: Int?
)
