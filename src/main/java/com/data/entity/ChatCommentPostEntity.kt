/*
 * Gson-serialized body for posting a comment; its fields are private, so Kotlin code can only
 * build it, and commentId and commentType go out as ext_id and ext_type.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class ChatCommentPostEntity(
    @SerializedName("content") private val content: String,
    @SerializedName("ext_id") private val commentId: String,
    @SerializedName("ext_type") private val commentType: String,
    @SerializedName("parent_comment_id") private val parentCommentId: Int?
)
