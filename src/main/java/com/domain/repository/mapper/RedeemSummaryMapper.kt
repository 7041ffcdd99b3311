/*
 * Maps each RedeemSummaryItemEntity in a RedeemSummaryResponse to a RedeemSummaryItem holding its
 * created value and points, keeping the response order.
 */
package com.domain.repository.mapper

import com.data.entity.RedeemSummaryItemEntity
import com.data.net.response.RedeemSummaryResponse
import com.domain.model.RedeemSummaryItem

class RedeemSummaryMapper {
    private fun transform(redeemSummaryItemEntity : RedeemSummaryItemEntity) : RedeemSummaryItem {
        return RedeemSummaryItem(
                redeemSummaryItemEntity.created,
                redeemSummaryItemEntity.points
        )
    }
    fun transformList(redeemSummaryResponse: RedeemSummaryResponse): List<RedeemSummaryItem> {
        val list : MutableList<RedeemSummaryItem> = mutableListOf()
        // When redeemSummary is null the method returns an empty list rather than null.
        redeemSummaryResponse.redeemSummary?.let {
            for (redeemSummaryItemEntity in it) {
                list.add(transform(redeemSummaryItemEntity))
            }
        }
        return list
    }
}
