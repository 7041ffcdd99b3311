/*
 * Wraps the count_outlets value of a JSON response, null when absent.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class NearbyOutletsCountEntity(
        @SerializedName("count_outlets")
        val countOutlets: Int? = null)
