/*
 * Gson model pairing a date string with a URL; both are public and declared non-null.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class FinishedPageEntity(
    @SerializedName("date") val date: String,
    @SerializedName("url") val url: String
)
