/*
 * Pairs a boundary id with an action string for Gson to write as JSON; both properties are
 * private, so Kotlin callers cannot read them back.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class AssignBoundaryEntity(

    @SerializedName("boundary_id")
    private val boundaryId: Int,
    @SerializedName("action")
    private val action: String
)
