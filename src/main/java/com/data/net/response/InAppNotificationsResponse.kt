/*
 * One page of in-app notifications read by Gson from "items", which may be null, plus the hasMore
 * flag and the limit and offset that describe the page window.
 */
package com.data.net.response

import com.data.entity.InAppNotificationEntity
import com.google.gson.annotations.SerializedName

data class InAppNotificationsResponse(

    @SerializedName("items")
    val inAppNotificationEntities: List<InAppNotificationEntity>?,

    @SerializedName("hasMore")
    val hasMore: Boolean,

    @SerializedName("limit")
    val limit: Int,

    @SerializedName("offset")
    val offset: Int
)
