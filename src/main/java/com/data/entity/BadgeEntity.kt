/*
 * Describes one badge as Gson decodes it: id, name, description, picture URL and status, plus
 * separate name and description for the locked state and an optional certificate download value.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys missing from the JSON leave empty strings, 0 or null.
 */
data class BadgeEntity(

    @SerializedName("badge_id")
    val badgeId: Int = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("picture_url")
    val pictureUrl: String = "",

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("name_locked")
    val nameLocked: String? = null,

    @SerializedName("description_locked")
    val descriptionLocked: String? = null,

    @SerializedName("download_certificate")
    val downloadCertificate: String? = null
)
