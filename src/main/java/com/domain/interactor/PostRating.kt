/*
 * Posts a rating for one item, with an optional score and optional comments, and returns the
 * repository's retrofit Response.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostRating : UseCase<Response<Void>, PostRating.Params>() {

	private val sagaRepository = SagaDataRepository()

	class Params(val itemId: Int, val itemRating: Int?, val comments: String?)

	override suspend fun buildUseCase(params: Params): Response<Void> =
			sagaRepository.postRating(params.itemId, params.itemRating, params.comments)
}
