/*
 * A store vote; JSON key "outlet_id" fills storeId, beside an integer vote.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class StoreRatingVoteEntity(
    @SerializedName("outlet_id")
    val storeId: String?,
    @SerializedName("vote")
    val vote: Int
)
