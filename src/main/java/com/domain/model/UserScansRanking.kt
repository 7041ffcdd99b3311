/*
 * Immutable ranking row that pairs a userId and userName with a position and a scan count, all
 * required.
 */
package com.domain.model

data class UserScansRanking(
    val userId: Int,
    val userName: String,
    val position: Int,
    val scans: Int
)
