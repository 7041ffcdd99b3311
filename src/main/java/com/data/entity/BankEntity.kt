/*
 * Names a bank and its numeric id, decoded by Gson from the name and bank_id keys.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class BankEntity(

    @SerializedName("name")
    val name: String = "",

    @SerializedName("bank_id")
    val bankId: Int = 0
)
