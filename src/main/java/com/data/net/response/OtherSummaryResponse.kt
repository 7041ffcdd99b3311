/*
 * Gson maps the JSON "items" array onto this list, which is null when the key is absent.
 */
package com.data.net.response

import com.data.entity.OthersSummaryItemEntity
import com.google.gson.annotations.SerializedName

data class OtherSummaryResponse(
    @SerializedName("items")
    val othersSummary: ArrayList<OthersSummaryItemEntity>?
)
