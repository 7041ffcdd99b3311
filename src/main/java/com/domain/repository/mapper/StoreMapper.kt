/*
 * Converts a StoreResponse into SagaStore models, one per StoreEntity in order, with empty strings
 * in place of null text fields.
 */
package com.domain.repository.mapper

import com.data.entity.StoreEntity
import com.data.net.response.StoreResponse
import com.domain.model.SagaStore

class StoreMapper {
    private fun transform(storeEntity: StoreEntity): SagaStore {
        // Newlines are removed from the store name, so "Main\nSquare" becomes "MainSquare".
        // Latitude, longitude and url keep whatever value the entity holds, with no default.
        return SagaStore(
                storeEntity.outletId ?: "",
                storeEntity.latitude,
                storeEntity.longitude,
                storeEntity.name?.replace("\n", "") ?: "",
                storeEntity.contact ?: "",
                storeEntity.phone ?: "",
                storeEntity.address ?: "",
                storeEntity.image ?: "",
                storeEntity.url
        )
    }

    fun transformList(storeResponse: StoreResponse): List<SagaStore> {
        val list: MutableList<SagaStore> = mutableListOf()
        storeResponse.stores?.let {
            for (storeEntity in it) {
                list.add(transform(storeEntity))
            }
        }
        return list
    }
}
