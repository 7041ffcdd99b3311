/*
 * Holds the bank name list Gson reads from "items"; it is null when the key is absent.
 */
package com.data.net.response

import com.data.entity.BankName
import com.google.gson.annotations.SerializedName

data class BankNamesResponse(
    @SerializedName("items")
    val banks: List<BankName>?
)
