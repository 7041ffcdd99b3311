/*
 * Gson maps the JSON "items" array of the reply onto this list, which is null when the key is
 * absent.
 */
package com.data.net.response

import com.data.entity.PaymentAccountsEntity
import com.google.gson.annotations.SerializedName

data class PaymentAccountsResponse(
    @SerializedName("items")
    val paymentAccountsItems: ArrayList<PaymentAccountsEntity>?
)
