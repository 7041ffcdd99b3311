/*
 * Converts nearby-outlet data into domain models: a rating-score breakdown, an outlet count, and a
 * list of outlets. transformList walks the response's outlet entries and passes each one to the
 * private per-outlet transform. That transform replaces missing strings with empty ones and turns
 * string flags into booleans. The class keeps no state, so its methods can be called in any order.
 */
package com.domain.repository.mapper

import com.data.entity.NearbyOutletEntity
import com.data.entity.NearbyOutletsCountEntity
import com.data.entity.RatingScoreEntity
import com.data.net.response.NearbyOutletsResponse
import com.domain.model.NearbyOutlet
import com.domain.model.RatingScore

class NearbyOutletsMapper {

    private companion object {
    }

    /**
     * Copies the five score buckets in order from highest to lowest, exactly as
     * ProductRatingScoreMapper does.
     */
    fun transform(storeRatingVoteEntity: RatingScoreEntity): RatingScore =
            RatingScore(storeRatingVoteEntity.veryHighScore,
                    storeRatingVoteEntity.highScore,
                    storeRatingVoteEntity.middleScore,
                    storeRatingVoteEntity.lowScore,
                    storeRatingVoteEntity.veryLowScore)

    /**
     * A missing count becomes 0, so callers always get a number.
     */
    fun transformCount(nearbyOutletsCountEntity: NearbyOutletsCountEntity): Int =
            nearbyOutletsCountEntity.countOutlets ?: 0

    fun transformList(nearbyOutletsResponse: NearbyOutletsResponse): List<NearbyOutlet> {
        val nearbyOutletList: MutableList<NearbyOutlet> = mutableListOf()
        // A null outlet list gives an empty list instead of null, and outlets keep the order the
        // response gives.
        nearbyOutletsResponse.nearbyOutlets?.forEach {
            nearbyOutletList.add(transform(it))
        }
        return nearbyOutletList
    }

    /**
     * Each flag is true only for the exact string "TRUE", so "true", null or anything else gives
     * false. A null id, name, type or image becomes "", while coordinates, distance and scores
     * pass through as they are.
     */
    private fun transform(nearbyOutletEntity: NearbyOutletEntity): NearbyOutlet =
            NearbyOutlet(nearbyOutletEntity.outletId ?: "",
                    nearbyOutletEntity.name ?: "",
                    nearbyOutletEntity.latitude,
                    nearbyOutletEntity.longitude,
                    nearbyOutletEntity.distance,
                    nearbyOutletEntity.outletType ?: "",
                    nearbyOutletEntity.image ?: "",
                    nearbyOutletEntity.avgScore,
                    nearbyOutletEntity.countComments,
                    nearbyOutletEntity.userRating,
                    nearbyOutletEntity.outsidePhotoRequired == "TRUE",
                    nearbyOutletEntity.nameRequired == "TRUE",
                    nearbyOutletEntity.outletTypeRequired == "TRUE",
                    nearbyOutletEntity.categoryRequired == "TRUE")
}
