/*
 * Gson model of an in-app notification, with java.util.Date fields for read and timestamp.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * read, extId, extType and commentId are nullable, and the date format depends on how the parsing
 * Gson instance is configured.
 */
data class InAppNotificationEntity(
    @SerializedName("inapp_notification_id") val notificationId: Int,
    @SerializedName("subject") val subject: String,
    @SerializedName("content") val content: String,
    @SerializedName("read") val read: Date?,
    @SerializedName("timestamp") val timestamp: Date,
    @SerializedName("ext_id") val extId: Long?,
    @SerializedName("ext_type") val extType: String?,
    @SerializedName("comment_id") val commentId: Int?
)
