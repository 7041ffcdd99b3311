/*
 * Holds a phone provider's name and bank id as read by Gson, and compares and hashes it on both.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

class PhoneProviderEntity {
    @SerializedName("bank_id")
    var bankId: Int = 0
        private set

    @SerializedName("name")
    lateinit var name: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneProviderEntity) return false

        if (bankId != other.bankId) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // bankId stays 0 when its key is missing. For bankId 2 and name "A" the hash is 2 * 31 +
        // 65 = 127.
        var result = bankId
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneProviderEntity(bankId=$bankId, name=$name)"
    }
}
