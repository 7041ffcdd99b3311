/*
 * Records one location fix with its accuracy, a Long timestamp and a text tag.
 */
package com.domain.model

data class SagaLocation(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Double,
    val timestamp: Long,
    val tag: String
)
