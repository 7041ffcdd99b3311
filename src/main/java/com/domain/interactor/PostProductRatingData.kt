/*
 * Posts product data keyed by barcode to the repository and returns its retrofit Response.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostProductRatingData : UseCase<Response<Void>, PostProductRatingData.Params>() {

    private val sagaRepository = SagaDataRepository()

    /**
     * Only barcode is required; the other seven fields may be null and are passed through
     * unchanged, in this same order.
     */
    class Params(val barcode: String, val categoryId: Int?, val brand: String?, val format: Int?, val size: Double?, val unit: Int?, val pictureUrl: String?, val price: Double?)

    override suspend fun buildUseCase(params: Params): Response<Void> =
            sagaRepository.postProductRatingData(params.barcode, params.categoryId, params.brand, params.format, params.size, params.unit, params.pictureUrl, params.price)

}
