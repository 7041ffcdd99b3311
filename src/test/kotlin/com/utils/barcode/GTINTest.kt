/*
 * Checks that GTIN.isValidBarcode accepts 13- and 8-digit codes only with a correct check digit.
 */
package com.utils.barcode

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GTINTest {

    @Test
    fun acceptsOnlyGtinLengthsWithTheirCheckDigit() {
        assertTrue(GTIN.isValidBarcode("4006381333931"))
        assertTrue(GTIN.isValidBarcode("96385074"))
        // This differs from the first code only in its last digit.
        assertFalse(GTIN.isValidBarcode("4006381333932"))
        assertFalse(GTIN.isValidBarcode("1234567895"))
        assertFalse(GTIN.isValidBarcode("40063813339-1"))
    }
}
