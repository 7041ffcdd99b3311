/*
 * Sends a vote for the product identified by barcode and returns the RatingScore the repository
 * produces.
 */
package com.domain.interactor

import com.domain.model.RatingScore
import com.domain.repository.SagaDataRepository

class PostProductRatingVote : UseCase<RatingScore, PostProductRatingVote.Params>() {

    private val sagaRepository = SagaDataRepository()

    /**
     * vote is forwarded without any range check.
     */
    class Params(val barcode: String, val vote: Int)

    override suspend fun buildUseCase(params: Params): RatingScore =
            sagaRepository.postProductRatingVote(params.barcode, params.vote)
}
