/*
 * Maps a response of other-summary entries into domain items. Timestamp, points and name are
 * copied one to one, and the response's order is kept.
 */
package com.domain.repository.mapper

import com.data.entity.OthersSummaryItemEntity
import com.data.net.response.OtherSummaryResponse
import com.domain.model.OtherSummaryItem

class OthersSummaryMapper {

    fun transformList(otherSummaryResponse: OtherSummaryResponse) : List<OtherSummaryItem> {
        val othersSummaryItems: ArrayList<OtherSummaryItem> = arrayListOf()

        // A null othersSummary list gives an empty result.
        otherSummaryResponse.othersSummary?.forEach {
            othersSummaryItems.add(transform(it))
        }
        return othersSummaryItems
    }

    private fun transform(otherSummaryEntity : OthersSummaryItemEntity) : OtherSummaryItem {
        return OtherSummaryItem(otherSummaryEntity.timestamp,
                                otherSummaryEntity.points,
                                otherSummaryEntity.name)
    }

}
