/*
 * Copies the five rating-score buckets of a RatingScoreEntity into a RatingScore, in order from
 * highest to lowest.
 */
package com.domain.repository.mapper

import com.data.entity.RatingScoreEntity
import com.domain.model.RatingScore

class ProductRatingScoreMapper {

    fun transform(productRatingScore: RatingScoreEntity): RatingScore =
            RatingScore(productRatingScore.veryHighScore,
                    productRatingScore.highScore,
                    productRatingScore.middleScore,
                    productRatingScore.lowScore,
                    productRatingScore.veryLowScore)

}
