/*
 * Reduces a VersusDetailsResponse to a single VersusDetails holding the versus id and the rates of
 * its two items.
 */
package com.domain.repository.mapper

import com.data.entity.VersusDetailsEntity
import com.data.net.response.VersusDetailsResponse
import com.domain.model.VersusDetails

class VersusDetailsMapper {
    private fun transform(versusDetailsEntity : VersusDetailsEntity) : VersusDetails {
        return VersusDetails(
                versusDetailsEntity.vsId,
                versusDetailsEntity.item1rate,
                versusDetailsEntity.item2rate
        )
    }

    fun transformList(versusDetailsResponse : VersusDetailsResponse) : VersusDetails {
        // Only the first entry of detailsList is used; first() throws NoSuchElementException when
        // the list is empty.
        return transform(versusDetailsResponse.detailsList.first())
    }
}
