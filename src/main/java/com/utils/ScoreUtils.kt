/*
 * Rescales score lists so the top value is 100, and computes a weighted average rounded to one
 * decimal.
 */
package com.utils

import java.math.BigDecimal
import java.math.RoundingMode

object ScoreUtils {

    fun convertToMax100(values: List<Double>): List<Int> {
        val max = values.max()
        val factor = 100.0 / max
        // toInt truncates: for 3.0 and 8.0 the factor is 12.5, so the result is 37 and 100.
        return values.map { (it * factor).toInt() }
    }



    fun getMedium(values: List<Double>): Double    {
        // Weights indexes 0 to 4 by 5 down to 1, each divided by 100; extra entries are ignored.
        val sum = (values[0]* 5)/100.0 +
                (values[1]*4)/100.0 +
                (values[2]*3)/100.0 +
                (values[3]*2)/100.0 +
                (values[4]*1)/100.0

        val mediumRounded = BigDecimal(sum).setScale(1, RoundingMode.HALF_EVEN).toDouble()

        return mediumRounded
    }
}
