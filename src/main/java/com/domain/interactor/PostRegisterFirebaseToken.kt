/*
 * Registers a Firebase token along with the app version name through the repository and returns
 * its retrofit Response.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostRegisterFirebaseToken : UseCase<Response<Void>, PostRegisterFirebaseToken.Params>() {

	private val sagaRepository = SagaDataRepository()

	class Params(val token: String, val versionName: String)

	override suspend fun buildUseCase(params: Params): Response<Void> =
			sagaRepository.postRegisterFirebaseToken(params.token, params.versionName)
}
