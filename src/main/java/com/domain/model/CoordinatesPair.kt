/*
 * Holds a latitude and longitude pair as two doubles.
 */
package com.domain.model

data class CoordinatesPair(
  val latitude: Double,
  val longitude: Double
)
