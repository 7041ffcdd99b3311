/*
 * Holds the payment option list Gson reads from "items" into a mutable ArrayList, which may be
 * null.
 */
package com.data.net.response

import com.data.entity.DingPaymentOptionEntity
import com.google.gson.annotations.SerializedName

data class DingResponse(
    @SerializedName("items")
    val dingEntities: ArrayList<DingPaymentOptionEntity>?
)
