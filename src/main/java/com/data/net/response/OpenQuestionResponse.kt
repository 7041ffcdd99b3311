/*
 * Gson maps one page of a paged JSON reply onto this class: the "items" list along with the
 * "hasMore", "limit" and "offset" paging values.
 */
package com.data.net.response

import com.data.entity.OpenQuestionEntity
import com.google.gson.annotations.SerializedName

data class OpenQuestionResponse(
    @SerializedName("items")
    val openQuestions: ArrayList<OpenQuestionEntity>?,
    @SerializedName("hasMore")
    val hasMore: Boolean,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int
)
