/*
 * Sends a vote for a store, identified by a String id, through the repository's voteNearbyOutlet
 * and returns the resulting RatingScore.
 */
package com.domain.interactor

import com.domain.model.RatingScore
import com.domain.repository.SagaDataRepository

class PostStoreRatingVote : UseCase<RatingScore, PostStoreRatingVote.Params>() {

    private val sagaRepository = SagaDataRepository()

    class Params(val storeId: String, val vote: Int)

    override suspend fun buildUseCase(params: Params): RatingScore =
            sagaRepository.voteNearbyOutlet(params.storeId, params.vote)

}
