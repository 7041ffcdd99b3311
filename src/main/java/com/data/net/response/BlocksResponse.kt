/*
 * Holds the block list Gson reads from "items"; it is null when the key is absent.
 */
package com.data.net.response

import com.data.entity.BlockEntity
import com.google.gson.annotations.SerializedName

data class BlocksResponse(
    @SerializedName("items")
    val blocks: List<BlockEntity>?
)
