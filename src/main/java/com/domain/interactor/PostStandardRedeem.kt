/*
 * Takes no input and calls the repository's redeem-for-money post, returning its retrofit
 * Response.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostStandardRedeem : UseCase<Response<Void>, Unit>() {

	private val sagaRepository = SagaDataRepository()

	override suspend fun buildUseCase(params: Unit): Response<Void> =
			sagaRepository.postRedeemForMoney()
}
