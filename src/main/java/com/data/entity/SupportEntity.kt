/*
 * A support request's type, comments, source and logs URL, each optional, serialized with Gson.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class SupportEntity(
    @SerializedName("type")
    val type: String?,
    @SerializedName("comments")
    val comments: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("logs_url")
    val logsUrl: String?
)
