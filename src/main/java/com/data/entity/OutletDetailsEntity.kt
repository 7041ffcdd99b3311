/*
 * Outlet payload of coordinates, outside photo, name, type and category ids, which Gson serializes
 * through the SerializedName keys.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * All properties are private, so Kotlin code cannot read them back and only Gson's reflective
 * field access sees them. Null fields are left out of Gson output unless serializeNulls is set.
 */
data class OutletDetailsEntity (
        @SerializedName("outlet_id")
        private val outletId: Int?,
        @SerializedName("latitude")
        private val latitude: Double,
        @SerializedName("longitude")
        private val longitude: Double,
        @SerializedName("photo_outside")
        private val photoOutside: String?,
        @SerializedName("name")
        private val name: String?,
        @SerializedName("outlet_type")
        private val outletType: Int?,
        @SerializedName("categories")
        private val categories: List<Int>?
)
