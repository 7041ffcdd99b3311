/*
 * Provider name keyed by a bank id, compared by value. The hash starts from the id, then adds the
 * name's hash through the times-31 chain.
 */
package com.domain.model

class PhoneProvider(
    val bankId: Int,
    val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneProvider) return false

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
        return "PhoneProvider(bankId=$bankId, name=$name)"
    }
}
