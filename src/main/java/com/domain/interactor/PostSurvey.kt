/*
 * Submits a survey file with its status, survey id and budget id to the repository and returns a
 * Response wrapping an Int.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response
import java.io.File

class PostSurvey : UseCase<Response<Int>, PostSurvey.Params>() {

    private val sagaRepository = SagaDataRepository()

    /**
     * phantom is the only nullable field and is forwarded unchanged, null included.
     */
    class Params(val surveyFile: File, val status: String, val surveyId: Int, val budgetId: String, val phantom: Boolean?)

    override suspend fun buildUseCase(params: Params): Response<Int> =
            sagaRepository.postSurvey(params.surveyFile, params.status, params.surveyId, params.budgetId, params.phantom)

}
