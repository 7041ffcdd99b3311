/*
 * Describes one node of a category tree; its categories key nests child nodes of the same type,
 * null when absent.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class OpenQuestionsCategoryEntity(
        @SerializedName("category_id")
        val categoryId: Int = 0,
        @SerializedName("name")
        val name: String,
        @SerializedName("categories")
        val subcategories: List<OpenQuestionsCategoryEntity>? = null
)
