/*
 * Measures the straight-line distance between two points given by latitude, longitude and
 * elevation, and formats meter values for display. Note the argument order: both latitudes, then
 * both longitudes.
 */
package com.utils

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object GeoUtils {

    fun distance(
        lat1: Double,
        lat2: Double,
        lon1: Double,
        lon2: Double,
        el1: Double,
        el2: Double
    ): Double {
        // The radius is in kilometres; c is the central angle in radians, so R*c*1000 is the
        // surface arc in meters.
        val R: Int = 6371 // Radius of the earth
        val latDistance = Math.toRadians(lat2 - lat1)
        val lonDistance = Math.toRadians(lon2 - lon1)
        val a =
            sin(latDistance / 2) * sin(latDistance / 2) + cos(Math.toRadians(lat1)) * cos(
                Math.toRadians(
                    lat2
                )
            ) * sin(lonDistance / 2) * sin(lonDistance / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        var distance = R * c * 1000 // convert to meters
        val height = el1 - el2
        // Treats the arc and the elevation difference as the legs of a right triangle: 300 m apart
        // and 400 m higher gives 500 m.
        distance = distance.pow(2.0) + height.pow(2.0)
        return sqrt(distance)
    }

    @Throws(Exception::class)
    fun formatMeters(number: Double): String {
        val stringFormatted = String.format("%.2f", number)

        // Parsing back to Double drops trailing zeros, so 12.50 becomes 12.5m; a comma decimal
        // separator is first turned into a dot.
        return "${stringFormatted.replace(",", ".").toDouble()}m"
    }

}
