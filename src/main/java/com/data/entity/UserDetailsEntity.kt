/*
 * Holds a user's profile details, mapped by Gson from JSON keys.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * created stays a raw String rather than a date, badges may be null, and location0 and location1
 * read the location_0 and location_1 keys.
 */
data class UserDetailsEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("username")
    val userName: String?, //Optional
    @SerializedName("location_0")
    val location0: String?,
    @SerializedName("location_1")
    val location1: String?,
    @SerializedName("streak")
    val streak: Int?,
    @SerializedName("points")
    val points: Int,
    @SerializedName("created")
    val created: String,
    @SerializedName("badges")
    val badges: ArrayList<String>?
)
