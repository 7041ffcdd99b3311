/*
 * Sends a list of SagaLocation items to its own SagaDataRepository and returns the retrofit
 * Response, whose Void body carries no content.
 */
package com.domain.interactor

import com.domain.model.SagaLocation
import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostLocations : UseCase<Response<Void>, PostLocations.Params>() {

	private val sagaRepository = SagaDataRepository()

	class Params(val sagaLocations: ArrayList<SagaLocation>)

	override suspend fun buildUseCase(params: Params): Response<Void> =
			sagaRepository.postLocations(params.sagaLocations)
}
