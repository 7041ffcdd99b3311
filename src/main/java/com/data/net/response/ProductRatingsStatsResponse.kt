/*
 * Gson maps the "items" array onto a read-only List, which is null when the key is missing.
 */
package com.data.net.response

import com.data.entity.ProductRatingsStatsEntity
import com.google.gson.annotations.SerializedName

data class ProductRatingsStatsResponse(
    @SerializedName("items")
    val productRatingsStats: List<ProductRatingsStatsEntity>?
)
