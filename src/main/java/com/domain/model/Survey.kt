/*
 * Immutable survey record with equality and copy generated by the data class; surveyId, points,
 * budgetId, priority, tracking and icon are required, and the rest may be null.
 */
package com.domain.model

data class Survey(
    val source: String?,
    val surveyId: Int,
    val name: String?,
    val description: String?,
    val points: Int,
    val status: String?,
    val expiration: Int?,
    val budgetId: String,
    val priority: Int,
    val accuracy: Float?,
    val tracking: Boolean,
    val triggerSurveyId: Int?,
    val icon: String,
    val created: Int?,
    val phantom: PhantomQuestion?
)
