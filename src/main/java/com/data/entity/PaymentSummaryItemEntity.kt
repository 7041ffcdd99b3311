/*
 * Holds one payment summary entry (amount, creation date, currency and type) parsed by Gson, and
 * compares and hashes it on all four values.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

class PaymentSummaryItemEntity {
    @SerializedName("amount")
    var amount: Double = 0.0
        private set

    /**
     * Three of the four fields are lateinit, so equals, hashCode or toString throws if the JSON
     * lacked the created, currency or type key.
     */
    @SerializedName("created")
    lateinit var created: Date
        private set

    @SerializedName("currency")
    lateinit var currency: String
        private set

    @SerializedName("type")
    lateinit var paymentType: String
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSummaryItemEntity) return false

        // Dates compare by their millisecond time. amount uses compareTo, so NaN equals NaN and
        // 0.0 differs from -0.0, which matches Double.hashCode.
        if (created != other.created) return false
        if (amount.compareTo(other.amount) != 0) return false
        if (currency != other.currency) return false
        if (paymentType != other.paymentType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = created.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + paymentType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentSummaryItemEntity(created=$created, amount=$amount, currency=$currency, paymentType=$paymentType)"
    }


}
