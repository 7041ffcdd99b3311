/*
 * Outlet category read from JSON, with its own and a parent category id plus an Int
 * flavour_required value.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class OutletCategoryEntity(
        @SerializedName("name")
        val name: String,
        @SerializedName("category_id")
        val categoryId: Int = 0,
        @SerializedName("parent_category_id")
        val parentCategoryId: Int = 0,
        @SerializedName("flavour_required")
        val flavourRequired: Int = 0)
