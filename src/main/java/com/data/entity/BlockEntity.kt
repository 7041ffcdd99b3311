/*
 * Describes a named block as a list of shape entries tied to one boundary id.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * boundaryId falls back to 0 when the JSON omits boundary_id, while name and shape stay null.
 */
data class BlockEntity(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("shape")
    val shape: List<ShapeEntity>? = null,

    @SerializedName("boundary_id")
    val boundaryId: Int = 0
)
