/*
 * Formats an amount to two decimals, rounded half up, with a dot separator and any .00 removed:
 * 2.5 gives 2.50, and 4.0 gives 4.
 */
package com.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object DecimalUtils {

    fun transformDoubleToUIString(currency: Double): String {
        val decimalFormat = DecimalFormat("0.00")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        var currencyFormatted = decimalFormat.format(currency)
        currencyFormatted = currencyFormatted.replace(",", ".").replace(".00", "")
        return currencyFormatted
    }

}
