/*
 * One page of rated products, with limit, offset and a more-pages flag.
 */
package com.domain.model

data class ProductRatingHistory(val productRatings: List<ProductRatingHistoryItem>,
                                val hasMore: Boolean,
                                val limit: Int,
                                val offset: Int) {
}
