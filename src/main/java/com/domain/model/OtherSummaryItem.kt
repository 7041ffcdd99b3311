/*
 * Immutable summary row holding a timestamp, a point count and a name, with value equality. Two
 * rows are equal only when all three fields match, and the hash combines them in declaration order
 * with multiplier 31.
 */
package com.domain.model

import java.util.Date

class OtherSummaryItem(
    val timestamp: Date,
    val points: Int,
    val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherSummaryItem) return false

        if (timestamp != other.timestamp) return false
        if (points != other.points) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + points
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "OtherSummaryItem(timestamp=$timestamp, points=$points, name=$name)"
    }
}
