/*
 * Outlet category record compared by value over all four fields, including the private parent id
 * and flavour value. Categories with the same name and id but different parents are therefore not
 * equal.
 */
package com.domain.model

class OutletCategory(
    val name: String,
    val categoryId: Int,
    private val parentCategoryId: Int,
    private val flavourRequired: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutletCategory) return false

        if (name != other.name) return false
        if (categoryId != other.categoryId) return false
        if (parentCategoryId != other.parentCategoryId) return false
        if (flavourRequired != other.flavourRequired) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + categoryId
        result = 31 * result + parentCategoryId
        // The private fields still feed the hash, which keeps it consistent with equals.
        result = 31 * result + flavourRequired
        return result
    }

    override fun toString(): String {
        return "OutletCategory(name=$name, categoryId=$categoryId, parentCategoryId=$parentCategoryId, flavourRequired=$flavourRequired)"
    }

}
