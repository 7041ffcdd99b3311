/*
 * Describes a store's position and contact details; url may be null, and isSelected is mutable and
 * defaults to false.
 */
package com.domain.model

data class SagaStore(
    val storeId: String,
    val latitude: Double,
    val longitude: Double,
    val storeName: String,
    val contact: String,
    val phone: String,
    val address: String,
    val imagePath: String,
    val url: String?,
    var isSelected: Boolean = false
)
