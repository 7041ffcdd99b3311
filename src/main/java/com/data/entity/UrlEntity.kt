/*
 * Wraps one URL string, mapped by Gson from the JSON key "url".
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class UrlEntity(
    @SerializedName("url")
    val url: String
)
