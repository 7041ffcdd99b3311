/*
 * Holds the bank branch list Gson reads from "items"; it is null when the key is absent.
 */
package com.data.net.response

import com.data.entity.BankEntity
import com.google.gson.annotations.SerializedName

data class BankBranchesResponse(
    @SerializedName("items")
    val banks: List<BankEntity>?
)
