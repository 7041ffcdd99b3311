/*
 * Sends a support message with its type, comments, source and logs URL to the repository and
 * returns its retrofit Response.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostSupportMessage : UseCase<Response<Void>, PostSupportMessage.Params>() {

	private val sagaRepository = SagaDataRepository()

	class Params(val type: String, val comments: String, val source: String, val logsUrl: String)

	override suspend fun buildUseCase(params: Params): Response<Void> {
		// All four are non-null Strings passed positionally, so swapping any two would still
		// compile.
		return sagaRepository.postSupportMessage(
            params.type,
            params.comments,
            params.source,
            params.logsUrl
        )
	}
}
