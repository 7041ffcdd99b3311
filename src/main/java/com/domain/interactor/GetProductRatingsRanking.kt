/*
 * Use case that returns the product ratings ranking. The sort string in Params is passed to the
 * repository unchanged, and the ranking items come back as a list.
 */
package com.domain.interactor

import com.domain.model.ProductRatingsRankingItem
import com.domain.repository.SagaDataRepository

class GetProductRatingsRanking : UseCase<List<ProductRatingsRankingItem>,
        GetProductRatingsRanking.Params>() {

    class Params(val sort: String)

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Params): List<ProductRatingsRankingItem> {
        return sagaRepository.getProductRatingsRanking(params.sort)
    }
}
