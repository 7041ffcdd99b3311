/*
 * Gson maps the "items" array, which may be null, together with the paging fields hasMore, limit
 * and offset for one page of announcements.
 */
package com.data.net.response

import com.data.entity.AnnouncementEntity
import com.google.gson.annotations.SerializedName

data class AnnouncementsResponse(

    @SerializedName("items")
    val announcements: ArrayList<AnnouncementEntity>?,

    @SerializedName("hasMore")
    val hasMore: Boolean,

    @SerializedName("limit")
    val limit: Int,

    @SerializedName("offset")
    val offset: Int
)
