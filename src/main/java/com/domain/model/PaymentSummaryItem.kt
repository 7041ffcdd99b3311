/*
 * Payment summary row with value equality over creation date, amount, currency and payment type.
 * The hash builds on the Date's hash, then mixes in the amount's bits and the two strings with
 * multiplier 31.
 */
package com.domain.model

import java.util.Date

class PaymentSummaryItem(
    val created: Date,
    val amount: Double,
    val currency: String,
    val paymentType: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSummaryItem) return false

        if (created != other.created) return false
        if (amount.compareTo(other.amount) != 0) return false
        if (currency != other.currency) return false
        if (paymentType != other.paymentType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = created.hashCode()
        // Folds the amount's 64-bit pattern into an Int by XORing its high and low halves, the
        // same mixing java.lang.Double.hashCode uses.
        val temp = java.lang.Double.doubleToLongBits(amount)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        result = 31 * result + currency.hashCode()
        result = 31 * result + paymentType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentSummaryItem(created=$created, amount=$amount, currency=$currency, paymentType=$paymentType)"
    }
}
