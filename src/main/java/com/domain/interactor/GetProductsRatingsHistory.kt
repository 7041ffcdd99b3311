/*
 * Fetches a page of product rating history from the repository, selected by an optional offset.
 */
package com.domain.interactor

import com.domain.model.ProductRatingHistory
import com.domain.repository.SagaDataRepository

class GetProductsRatingsHistory : UseCase<ProductRatingHistory, GetProductsRatingsHistory.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): ProductRatingHistory =
            sagaRepository.getProductRatingsHistory(param.offset)

    /**
     * A null offset is passed to the repository unchanged.
     */
    class Params(val offset: Int?)
}
