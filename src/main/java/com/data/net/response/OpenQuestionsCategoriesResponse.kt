/*
 * Gson maps the "items" array onto a read-only List, which is null when the key is missing.
 */
package com.data.net.response

import com.data.entity.OpenQuestionsCategoryEntity
import com.google.gson.annotations.SerializedName

data class OpenQuestionsCategoriesResponse(
    @SerializedName("items")
    val categories: List<OpenQuestionsCategoryEntity>?
)
