/*
 * One page of chat comments read by Gson from "items", which may be null, with the hasMore, limit
 * and offset paging fields.
 */
package com.data.net.response

import com.data.entity.ChatCommentEntity
import com.google.gson.annotations.SerializedName

data class ChatCommentsResponse(
    @SerializedName("items")
    val commentList: ArrayList<ChatCommentEntity>?,

    @SerializedName("hasMore")
    val hasMore: Boolean,

    @SerializedName("limit")
    val limit: Int,

    @SerializedName("offset")
    val offset: Int
)
