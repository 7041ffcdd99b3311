/*
 * Maps a product ranking response into domain ranking items, keeping the response's order and
 * passing each entry to the private transform.
 */
package com.domain.repository.mapper

import com.data.entity.ProductRatingsRankingItemEntity
import com.data.net.response.ProductRatingsRankingResponse
import com.domain.model.ProductRatingsRankingItem

class ProductRatingsRankingMapper {

    fun transformList(productRatingsRankingResponse: ProductRatingsRankingResponse): List<ProductRatingsRankingItem> {
        val productRatingsRankingList: ArrayList<ProductRatingsRankingItem> = arrayListOf()
        // A null ranking list gives an empty list.
        productRatingsRankingResponse.productRatingsRanking?.forEach {
            productRatingsRankingList.add(transform(it))
        }
        return productRatingsRankingList
    }

    /**
     * Only countComments gets a default, 0 when missing; the other eleven fields, from barcode to
     * currency, pass through as they are.
     */
    private fun transform(productRatingsRankingItemEntity: ProductRatingsRankingItemEntity): ProductRatingsRankingItem =
            ProductRatingsRankingItem(productRatingsRankingItemEntity.barcode,
                    productRatingsRankingItemEntity.overall,
                    productRatingsRankingItemEntity.brand,
                    productRatingsRankingItemEntity.category,
                    productRatingsRankingItemEntity.flavour,
                    productRatingsRankingItemEntity.format,
                    productRatingsRankingItemEntity.unit,
                    productRatingsRankingItemEntity.size,
                    productRatingsRankingItemEntity.photo,
                    productRatingsRankingItemEntity.countComments ?: 0,
                    productRatingsRankingItemEntity.price,
                    productRatingsRankingItemEntity.currency)
}
