/*
 * Sends outlet details to the repository and returns its retrofit Response; every field except
 * latitude and longitude may be null.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostOutletDetails : UseCase<Response<Void>, PostOutletDetails.Params>() {

	private val sagaRepository = SagaDataRepository()

	/**
	 * Null fields are passed through unchanged, with no defaults or checks applied here.
	 */
	class Params(
        val outletId: Int?,
        val latitude: Double,
        val longitude: Double,
        val photoOutside: String?,
        val name: String?,
        val outletType: Int?,
        val categories: List<Int>?

    )

	override suspend fun buildUseCase(params: Params): Response<Void> {
		// Order is positional and must track postOutletDetails; the two Double coordinates could
		// be swapped without a compile error.
		return sagaRepository.postOutletDetails(
            params.outletId,
            params.latitude,
            params.longitude,
            params.photoOutside,
            params.name,
            params.outletType,
            params.categories
        )
	}
}
