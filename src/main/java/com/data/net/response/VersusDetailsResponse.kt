/*
 * Holds the versus detail entries Gson reads from the JSON "items" array into an ArrayList.
 */
package com.data.net.response

import com.data.entity.VersusDetailsEntity
import com.google.gson.annotations.SerializedName

data class VersusDetailsResponse(
    @SerializedName("items")
    val detailsList: ArrayList<VersusDetailsEntity>
)
