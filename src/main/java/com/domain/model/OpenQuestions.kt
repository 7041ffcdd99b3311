/*
 * Holds one page of open questions with its paging values (whether more exist, the limit and the
 * offset), and gives the page value semantics. Two pages with equal lists, flags, limit and offset
 * compare equal and hash the same.
 */
package com.domain.model

class OpenQuestions(
    val openQuestions: List<OpenQuestion>,
    val hasMore: Boolean,
    val limit: Int,
    val offset: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenQuestions) return false

        if (openQuestions != other.openQuestions) return false
        if (hasMore != other.hasMore) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false

        return true
    }

    override fun hashCode(): Int {
        var result = openQuestions.hashCode()
        // The Boolean folds to 1 or 0 so the flag can join the 31-multiplier hash chain with the
        // Int fields.
        result = 31 * result + (if (hasMore) 1 else 0)
        result = 31 * result + limit
        result = 31 * result + offset
        return result
    }

    override fun toString(): String {
        return "OpenQuestions(openQuestions=$openQuestions, hasMore=$hasMore, limit=$limit, offset=$offset)"
    }

}
