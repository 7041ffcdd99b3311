/*
 * Gson maps the JSON "items" array of the reply onto this list, which is null when the key is
 * absent.
 */
package com.data.net.response

import com.data.entity.PaymentSummaryItemEntity
import com.google.gson.annotations.SerializedName

data class PaymentSummaryResponse(
    @SerializedName("items")
    val paymentSummary: ArrayList<PaymentSummaryItemEntity>?
)
