/*
 * Fetches the rating for one category and returns the raw Retrofit Response, so callers get the
 * HTTP status and a body that may be null.
 */
package com.domain.interactor

import com.domain.model.RatingItem
import com.domain.repository.SagaDataRepository
import retrofit2.Response

class GetRating : UseCase<Response<RatingItem>, GetRating.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): Response<RatingItem> = sagaRepository.getRating(param.categoryId)


    /**
     * A null categoryId is passed to the repository unchanged.
     */
    class Params(val categoryId: Int?)

}
