/*
 * Splits the time left until targetDate into whole days and the leftover hours.
 */
package com.utils

import java.util.Date

object TimeUtils {

    fun getDifference(targetDate: Date): Pair<Long, Long> {
        val currentDate = Date()
        val difference = targetDate.time - currentDate.time

        // 30 hours ahead gives (1, 6); a past date gives negative parts.
        val days = difference / (1000 * 60 * 60 * 24)
        val hours = difference / (1000 * 60 * 60) % 24

        return Pair(days, hours)
    }

}
