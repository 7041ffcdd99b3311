/*
 * Gson maps the JSON "items" array of the reply onto a list that is declared non-null.
 */
package com.data.net.response

import com.data.entity.ProfileDataEntity
import com.google.gson.annotations.SerializedName

data class ProfileDataResponse(
    @SerializedName("items")
    val profileDataItems: ArrayList<ProfileDataEntity>
)
