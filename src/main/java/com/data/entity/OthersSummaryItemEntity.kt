/*
 * One timestamped points entry with a name, as read from a JSON summary list.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

import java.util.Date

data class OthersSummaryItemEntity(
        @SerializedName("timestamp")
        val timestamp: Date,
        @SerializedName("points")
        val points: Int = 0,
        @SerializedName("name")
        val name: String)
