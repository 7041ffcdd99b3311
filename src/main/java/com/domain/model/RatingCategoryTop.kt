/*
 * Immutable entry of a ranked category list: position top, the item's id and type, display name,
 * photo URL and a Float score. equals and hashCode cover all six fields, including the private
 * itemId, itemType and score, which outside code reads only through toString.
 */
package com.domain.model

class RatingCategoryTop(
    val top: Int,
    private val itemId: Int,
    private val itemType: String,
    val name: String,
    val photoUrl: String,
    private val score: Float
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingCategoryTop) return false
        if (top != other.top) return false
        if (itemId != other.itemId) return false
        if (itemType != other.itemType) return false
        if (name != other.name) return false
        if (photoUrl != other.photoUrl) return false
        // compareTo follows Float's total order rather than IEEE ==, so two NaN scores count as
        // equal and 0.0 differs from -0.0, which agrees with score.hashCode().
        if (score.compareTo(other.score) != 0) return false
        return true
    }

    /**
     * Same 31-multiplier fold as equals' field order; the Int fields top and itemId are added as
     * their own values.
     */
    override fun hashCode(): Int {
        var result = top
        result = 31 * result + itemId
        result = 31 * result + itemType.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + photoUrl.hashCode()
        result = 31 * result + score.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatingCategoryTop(top=$top, itemId=$itemId, itemType=$itemType, " +
                "name=$name, photoUrl=$photoUrl, score=$score)"
    }
}
