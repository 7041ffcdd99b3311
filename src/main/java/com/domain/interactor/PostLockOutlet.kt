/*
 * Asks the repository to lock an outlet for one survey and budget, passing the three Params fields
 * through unchanged and returning the retrofit Response.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostLockOutlet : UseCase<Response<Void>, PostLockOutlet.Params>() {

	private val sagaRepository = SagaDataRepository()

	class Params(val outletId: String, val surveyId: Int, val budgetId: String)

	override suspend fun buildUseCase(params: Params): Response<Void> =
			sagaRepository.lockOutlet(params.outletId, params.surveyId, params.budgetId)
}
