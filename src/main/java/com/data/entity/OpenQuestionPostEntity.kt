/*
 * Request body holding a question's content and the ids of its categories. Both fields are
 * private, so only serialization reads them.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class OpenQuestionPostEntity(
        @SerializedName("content")
        private val content: String,
        @SerializedName("categories")
        private val categories: ArrayList<Int>
)
