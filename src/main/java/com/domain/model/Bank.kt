/*
 * Bank pairs a bank id with its name, read by Gson from bank_id and name, and compares and hashes
 * by both.
 */
package com.domain.model

import com.google.gson.annotations.SerializedName

class Bank(
    @SerializedName("bank_id") val bankId: Int,
    @SerializedName("name") val name: String
) {
    /**
     * Two banks are equal only when both id and name match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bank) return false
        if (bankId != other.bankId) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bankId
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "Bank(bankId=$bankId, name=$name)"
    }
}
