/*
 * Holds the badge list Gson reads from "items"; it is null when the key is absent.
 */
package com.data.net.response

import com.data.entity.BadgeEntity
import com.google.gson.annotations.SerializedName

data class BadgesResponse(
    @SerializedName("items")
    val badges: List<BadgeEntity>?
)
