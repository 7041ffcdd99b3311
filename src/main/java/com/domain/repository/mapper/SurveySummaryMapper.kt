/*
 * Converts a SurveySummaryResponse into SurveySummaryItem models. For each entry it carries the
 * name, the interview, approved, canceled and pending counts, and the points across unchanged.
 */
package com.domain.repository.mapper

import com.data.entity.SurveySummaryItemEntity
import com.data.net.response.SurveySummaryResponse
import com.domain.model.SurveySummaryItem

class SurveySummaryMapper {
    /**
     * Counts are copied as given; no totals are derived or cross-checked here.
     */
    private fun transform(surveySummaryItemEntity: SurveySummaryItemEntity) : SurveySummaryItem {
        return SurveySummaryItem(
                surveySummaryItemEntity.name,
                surveySummaryItemEntity.interviewsNumber,
                surveySummaryItemEntity.approvedNumber,
                surveySummaryItemEntity.canceledNumber,
                surveySummaryItemEntity.pendingNumber,
                surveySummaryItemEntity.points
        )
    }
    fun transformList(surveySummaryResponse: SurveySummaryResponse): List<SurveySummaryItem> {
        val list : MutableList<SurveySummaryItem> = mutableListOf()
        // A null surveySummary list gives an empty result, and items keep the response order.
        surveySummaryResponse.surveySummary?.let {
            for (surveySummaryItemEntity in it) {
                list.add(transform(surveySummaryItemEntity))
            }
        }
        return list
    }
}
