/*
 * Builds a paged product rating history from a network response. Each history entry is mapped by
 * the private transform, and the response's hasMore, limit and offset are copied beside the list.
 */
package com.domain.repository.mapper

import com.data.entity.ProductRatingHistoryEntity
import com.data.net.response.ProductRatingsHistoryResponse
import com.domain.model.ProductRatingHistory
import com.domain.model.ProductRatingHistoryItem

class ProductRatingHistoryMapper {

    fun transformList(productRatingsHistoryResponse: ProductRatingsHistoryResponse): ProductRatingHistory {

        val productRatingHistoryItemList: ArrayList<ProductRatingHistoryItem> = arrayListOf()
        // A null history list still gives a page with an empty item list.
        productRatingsHistoryResponse.productRatingsHistory?.forEach {
            productRatingHistoryItemList.add(transform(it))
        }
        return ProductRatingHistory(productRatingHistoryItemList,productRatingsHistoryResponse.hasMore,
                productRatingsHistoryResponse.limit, productRatingsHistoryResponse.offset)
    }

    /**
     * A missing countComments becomes 0, while every other field passes through unchanged, nulls
     * included.
     */
    private fun transform(productRatingHistoryEntity: ProductRatingHistoryEntity): ProductRatingHistoryItem =
            ProductRatingHistoryItem(productRatingHistoryEntity.barcode,
                    productRatingHistoryEntity.myVote,
                    productRatingHistoryEntity.averageScore,
                    productRatingHistoryEntity.photoUrl,
                    productRatingHistoryEntity.lastScan,
                    productRatingHistoryEntity.countComments ?: 0,
                    productRatingHistoryEntity.price,
                    productRatingHistoryEntity.currency)
}
