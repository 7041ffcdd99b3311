/*
 * One row of a scans ranking: user id, name, position and scan count.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class ScansRankingEntity(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("scans")
    val scans: Int
)
