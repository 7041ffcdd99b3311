/*
 * Holds one chat comment as Gson decodes it: text, author name, optional nickname, country and
 * verification values, the like total, the reader's own like and the parent_comments count.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter is defaulted, so a comment lacking timestamp gets the Date() taken when the
 * object was built, and likesCount is read from total_likes.
 */
data class ChatCommentEntity(

    @SerializedName("comment_id")
    val commentId: Int = 0,

    @SerializedName("timestamp")
    val timestamp: Date = Date(),

    @SerializedName("content")
    val content: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("total_likes")
    val likesCount: Int = 0,

    @SerializedName("user_like")
    val userLike: Int? = null,

    @SerializedName("parent_comments")
    val parentComments: Int = 0,

    @SerializedName("verified_user")
    val verifiedUser: String? = null,

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("country_id")
    val countryId: String? = null,

    @SerializedName("user_id")
    val userId: Int = 0
)
