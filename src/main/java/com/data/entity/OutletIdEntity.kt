/*
 * Gson reads the JSON "id" number into this one-field holder.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class OutletIdEntity(
    @SerializedName("id")
    val id: Int
)
