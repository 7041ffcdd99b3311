/*
 * Immutable value pairing a category typeId and name with its itemsCount, with hand-written
 * equality, hashing and printing over all three fields.
 */
package com.domain.model

class RatingCategory(
    val typeId: Int,
    val name: String,
    val itemsCount: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingCategory) return false
        if (typeId != other.typeId) return false
        if (name != other.name) return false
        if (itemsCount != other.itemsCount) return false
        return true
    }

    /**
     * Example: typeId 2, a name hash h and itemsCount 7 give 31 * (62 + h) + 7 = 1929 + 31 * h,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = typeId
        result = 31 * result + name.hashCode()
        result = 31 * result + itemsCount
        return result
    }

    override fun toString(): String {
        return "RatingCategory(typeId=$typeId, name=$name, itemsCount=$itemsCount)"
    }

}
