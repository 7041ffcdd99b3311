/*
 * Takes no input (Unit params) and posts a notifications-read call through the repository,
 * returning its retrofit Response.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostNotificationsRead : UseCase<Response<Void>, Unit>() {

	private val sagaRepository = SagaDataRepository()

	override suspend fun buildUseCase(params: Unit): Response<Void> =
			sagaRepository.postNotificationsRead()
}
