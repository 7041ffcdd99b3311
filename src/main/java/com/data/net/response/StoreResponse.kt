/*
 * Holds the stores Gson reads from the JSON "items" array; null when that field is absent.
 */
package com.data.net.response

import com.data.entity.StoreEntity
import com.google.gson.annotations.SerializedName

data class StoreResponse (
    @SerializedName("items")
    val stores: List<StoreEntity>?
)
