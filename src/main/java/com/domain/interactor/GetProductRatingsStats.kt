/*
 * Fetches product rating statistics by forwarding a call that needs no input to a
 * SagaDataRepository, which each instance of this use case creates for itself.
 */
package com.domain.interactor

import com.domain.model.ProductRatingsStats
import com.domain.repository.SagaDataRepository

class GetProductRatingsStats : UseCase<ProductRatingsStats, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Unit): ProductRatingsStats =
            sagaRepository.getProductRatingsStats()

}
