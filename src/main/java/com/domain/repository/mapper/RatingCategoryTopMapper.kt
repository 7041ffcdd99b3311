/*
 * Maps a RatingCategoryTopResponse to RatingCategoryTop models and stamps each one with a ranking
 * position taken from its place in the response list.
 */
package com.domain.repository.mapper

import com.data.entity.RatingCategoryTopEntity
import com.data.net.response.RatingCategoryTopResponse
import com.domain.model.RatingCategoryTop

class RatingCategoryTopMapper {

    private fun transform(ratingCategoryTopEntity: RatingCategoryTopEntity, position: Int): RatingCategoryTop {
        return RatingCategoryTop(
                position,
                ratingCategoryTopEntity.itemId,
                ratingCategoryTopEntity.itemType,
                ratingCategoryTopEntity.name,
                ratingCategoryTopEntity.photoUrl,
                ratingCategoryTopEntity.score
        )
    }

    fun transformList(ratingCategoryTopResponse: RatingCategoryTopResponse): List<RatingCategoryTop> {
        val list: MutableList<RatingCategoryTop> = mutableListOf()
        ratingCategoryTopResponse.ratingCategoryTop?.let {
            // Positions start at 1 and follow list order, so entities [a, b, c] come out with
            // positions 1, 2 and 3. The order the response gives therefore decides the ranking,
            // and a null list gives an empty result.
            var currentPosition = 1
            for (ratingCategoryTopEntity in it) {
                list.add(transform(ratingCategoryTopEntity, currentPosition))
                currentPosition += 1
            }
        }
        return list
    }

}
