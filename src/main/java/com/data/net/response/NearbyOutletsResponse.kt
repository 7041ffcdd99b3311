/*
 * Gson maps the JSON "items" array of a reply onto this list, which is null when that key is
 * absent.
 */
package com.data.net.response

import com.data.entity.NearbyOutletEntity
import com.google.gson.annotations.SerializedName

data class NearbyOutletsResponse(
    @SerializedName("items")
    val nearbyOutlets: ArrayList<NearbyOutletEntity>?
)
