/*
 * Request body rating an item identified by extId and extType, where like may be null.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class LikeDislikeFeedbackEntity(
    @SerializedName("ext_id") private val extId: Int,
    @SerializedName("like") private val like: Int?,
    @SerializedName("ext_type") private val extType: String
)
