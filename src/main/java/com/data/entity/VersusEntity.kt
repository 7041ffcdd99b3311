/*
 * Holds one versus entry parsed from JSON: two items, each with an id, name, category and photo
 * URL, plus nullable response and total-comment integers.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * keys missing from the JSON keep these defaults.
 */
data class VersusEntity(
        @SerializedName("vs_id") val versusId: Int = 0,
        @SerializedName("item1_id") val item1id: Int = 0,
        @SerializedName("item2_id") val item2id: Int = 0,
        @SerializedName("item1_name") val item1name: String = "",
        @SerializedName("item2_name") val item2name: String = "",
        @SerializedName("item1_category") val item1Category: String = "",
        @SerializedName("item2_category") val item2Category: String = "",
        @SerializedName("item1_photo") val item1PhotoUrl: String = "",
        @SerializedName("item2_photo") val item2PhotoUrl: String = "",
        @SerializedName("response") val response: Int? = 0,
        @SerializedName("total_comments") val totalComments: Int? = 0
)
