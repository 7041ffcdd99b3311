/*
 * Wraps a list of SagaLocationEntity under the JSON key locations.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class LocationsEntity(
    @SerializedName("locations") private val locations: ArrayList<SagaLocationEntity>
)
