/*
 * Holds the rate values of the two items in one versus, read from the keys vs_id, item1_rate and
 * item2_rate.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class VersusDetailsEntity(
    @SerializedName("vs_id")
    val vsId: Int,
    @SerializedName("item1_rate")
    val item1rate: Int,
    @SerializedName("item2_rate")
    val item2rate: Int
)
