/*
 * Use case that looks up rating details for one product by its barcode. The barcode string is
 * passed to the repository unchanged, and one ProductRatingsDetails object is returned.
 */
package com.domain.interactor

import com.domain.model.ProductRatingsDetails
import com.domain.repository.SagaDataRepository

class GetProductRatingsDetails : UseCase<ProductRatingsDetails, GetProductRatingsDetails.Params>() {

    class Params(val barcode: String)

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Params): ProductRatingsDetails {
        return sagaRepository.getProductRatingsDetails(params.barcode)
    }

}
