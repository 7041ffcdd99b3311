/*
 * Pairs a versus id with an item id under the keys vs_id and item_id; both are private, so only
 * reflection such as Gson reads them.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class VersusAnswerEntity(
    @SerializedName("vs_id")
    private val vsId: Int,
    @SerializedName("item_id")
    private val itemId: Int
)
