/*
 * Gson maps a JSON object's "name" string into this value.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class BankName(
    @SerializedName("name")
    val name: String
)
