/*
 * Pairs a name with a numeric type id, with value equality over both fields. The hash starts from
 * the name's hash and then adds the id with multiplier 31.
 */
package com.domain.model

class OutletType(
    val name: String,
    val typeId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutletType) return false

        if (name != other.name) return false
        if (typeId != other.typeId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + typeId
        return result
    }

    override fun toString(): String {
        return "OutletType(name=$name, typeId=$typeId)"
    }
}
