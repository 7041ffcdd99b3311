/*
 * Converts a Retrofit Response carrying a RatingItemEntity into a Response carrying a RatingItem,
 * reusing the original raw HTTP response so status and headers survive the mapping.
 */
package com.domain.repository.mapper

import com.data.entity.RatingItemEntity
import com.domain.model.RatingItem
import retrofit2.Response

class RatingItemMapper {
    fun transform(ratingItemResponse : Response<RatingItemEntity>): Response<RatingItem> {
        return if (ratingItemResponse.isSuccessful) {
            // A successful call with no body still returns a success, one that wraps null.
            ratingItemResponse.body()?.let {
                Response.success(
                       RatingItem(it.itemId,
                           it.itemName,
                           it.itemTypeId,
                           it.itemType,
                           it.photoUrl,
                           it.veryHighScore,
                           it.highScore,
                           it.middleScore,
                           it.lowScore,
                           it.veryLowScore),
                       ratingItemResponse.raw()
                   )
            } ?: Response.success<RatingItem>(null, ratingItemResponse.raw())
        } else {
            // Unsuccessful responses hand their error body and raw response through unchanged, so
            // callers can still read the server's error.
            Response.error(ratingItemResponse.errorBody()!!, ratingItemResponse.raw())
        }
    }
}
