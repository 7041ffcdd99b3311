/*
 * Immutable history entry where only points is required; updated holds a java.util.Date when
 * present.
 */
package com.domain.model

import java.util.Date

data class SurveyHistory(
    val name: String?,
    val description: String?,
    val status: String?,
    val points: Int,
    val updated: Date?,
    val outletId: Int?,
    val detailsUrl: String?
)
