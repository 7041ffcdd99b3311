/*
 * Carries one open question read from JSON: its text, author details, and like and comment totals.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Gson turns the timestamp into a java.util.Date, so the response's date text must match the date
 * format set on that Gson instance. The counts default to zero, and starred and userLike are
 * nullable Ints.
 */
data class OpenQuestionEntity(
        @SerializedName("question_id")
        val questionId: Int = 0,
        @SerializedName("timestamp")
        val timestamp: Date,
        @SerializedName("question")
        val question: String,
        @SerializedName("starred")
        val starred: Int? = null,
        @SerializedName("total_likes")
        val likesCount: Int = 0,
        @SerializedName("user_like")
        val userLike: Int? = null,
        @SerializedName("total_comments")
        val commentsCount: Int = 0,
        @SerializedName("name")
        val name: String,
        @SerializedName("verified_user")
        val verifiedUser: String? = null,
        @SerializedName("nickname")
        val nickname: String? = null,
        @SerializedName("country_id")
        val countryId: String? = null,
        @SerializedName("user_id")
        val userId: Int = 0)
