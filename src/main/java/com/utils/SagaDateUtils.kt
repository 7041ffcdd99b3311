/*
 * Computes someone's age in whole years on a reference date, which defaults to the current moment.
 */
package com.utils

import java.util.Calendar
import java.util.Date

object SagaDateUtils {

    fun getAge(birthdate: Date, currentDate: Date = Date()): Int {
        val dob = Calendar.getInstance()
        dob.time = birthdate
        val today = Calendar.getInstance()
        today.time = currentDate

        var age = today[Calendar.YEAR] - dob[Calendar.YEAR]

        // Takes one year off while this year's birthday is still ahead: its month is later, or it
        // is the same month with a later day.
        if (dob[Calendar.MONTH] > today[Calendar.MONTH] ||
            dob[Calendar.MONTH] == today[Calendar.MONTH] &&
            dob[Calendar.DAY_OF_MONTH] > today[Calendar.DAY_OF_MONTH]
        ) {
            age -= 1
        }
        return age
    }

}
