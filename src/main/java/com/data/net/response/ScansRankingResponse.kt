/*
 * Gson maps the JSON "items" array onto a nullable list and reads the "end_date" value as a plain
 * string.
 */
package com.data.net.response

import com.data.entity.ScansRankingEntity
import com.google.gson.annotations.SerializedName

data class ScansRankingResponse(
    @SerializedName("items")
    val scansRanking: ArrayList<ScansRankingEntity>?,
    @SerializedName("end_date")
    val endDate: String
)
