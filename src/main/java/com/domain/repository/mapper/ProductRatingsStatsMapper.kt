/*
 * Reduces a product-stats response to one ProductRatingsStats built from the first entry only.
 */
package com.domain.repository.mapper

import com.data.net.response.ProductRatingsStatsResponse
import com.domain.model.ProductRatingsStats

class ProductRatingsStatsMapper {

    fun transform(productRatingsStatsResponse: ProductRatingsStatsResponse): ProductRatingsStats {

        // A null or empty stats list gives zero for all three scan counts and null for nextBadge.
        return if(productRatingsStatsResponse.productRatingsStats.isNullOrEmpty()) {
            ProductRatingsStats(0,0,0, null)
        } else {
            // Entries after the first are ignored; the check above ensures index 0 exists.
            val productRatingsStatsEntity = productRatingsStatsResponse.productRatingsStats!![0]
            ProductRatingsStats(productRatingsStatsEntity.totalTodayScans,
                    productRatingsStatsEntity.userScans,
                    productRatingsStatsEntity.total24hScans,
                    productRatingsStatsEntity.nextBadge)
        }
    }

}
