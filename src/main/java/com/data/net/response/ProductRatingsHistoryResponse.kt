/*
 * Gson maps one page of a paged JSON reply onto this class: the "items" list plus the "hasMore",
 * "limit" and "offset" values, each read under its own key.
 */
package com.data.net.response

import com.data.entity.ProductRatingHistoryEntity
import com.google.gson.annotations.SerializedName

data class ProductRatingsHistoryResponse(
    @SerializedName("items")
    val productRatingsHistory: ArrayList<ProductRatingHistoryEntity>?,
    @SerializedName("hasMore")
    val hasMore: Boolean,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int
)
