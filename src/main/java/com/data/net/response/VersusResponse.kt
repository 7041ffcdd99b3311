/*
 * Carries a batch of versus entries from "items" together with the hasMore, limit and offset
 * paging values from the same JSON object.
 */
package com.data.net.response

import com.data.entity.VersusEntity
import com.google.gson.annotations.SerializedName

data class VersusResponse(
    @SerializedName("items")
    val versusList: List<VersusEntity>?,

    @SerializedName("hasMore")
    val hasMore: Boolean,

    @SerializedName("limit")
    val limit: Int,

    @SerializedName("offset")
    val offset: Int
)
