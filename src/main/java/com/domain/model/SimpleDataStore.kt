/*
 * Holds only a store id, without the other store details.
 */
package com.domain.model

data class SimpleDataStore(
    val storeId: String
)
