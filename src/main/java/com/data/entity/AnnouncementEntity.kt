/*
 * Holds one announcement as Gson reads it from JSON. Each property is bound to the snake_case key
 * named in its @SerializedName annotation, and the property feedback carries the user_like value.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep null or 0.
 */
data class AnnouncementEntity(

    @SerializedName("announcement_id")
    val announcementId: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("user_like")
    val feedback: Int? = null,

    @SerializedName("total_likes")
    val totalLikes: Int = 0,

    @SerializedName("total_comments")
    val totalComments: Int = 0,

    @SerializedName("deactivate_comments")
    val deactivateComments: Int = 0
)
