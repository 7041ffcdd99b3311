/*
 * Announcements is one page of announcements with its paging values (hasMore, limit, offset);
 * equality and hashing cover the list and all three values.
 */
package com.domain.model

import java.util.ArrayList

class Announcements(
    val announcements: ArrayList<Announcement>,
    val hasMore: Boolean,
    val limit: Int,
    val offset: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Announcements) return false
        // List equality is element by element in order, using Announcement.equals.
        if (announcements != other.announcements) return false
        if (hasMore != other.hasMore) return false
        if (limit != other.limit) return false
        return offset == other.offset
    }

    override fun hashCode(): Int {
        var result = announcements.hashCode()
        result = 31 * result + (if (hasMore) 1 else 0)
        result = 31 * result + limit
        result = 31 * result + offset
        return result
    }

    override fun toString(): String {
        return "Announcements(announcements=$announcements, hasMore=$hasMore, limit=$limit, offset=$offset)"
    }
}
