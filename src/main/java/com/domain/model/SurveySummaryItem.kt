/*
 * Immutable summary row that pairs a name with five non-null counters.
 */
package com.domain.model

data class SurveySummaryItem(
    val name: String,
    val interviewsNumber: Int,
    val approvedNumber: Int,
    val canceledNumber: Int,
    val pendingNumber: Int,
    val points: Int
)
