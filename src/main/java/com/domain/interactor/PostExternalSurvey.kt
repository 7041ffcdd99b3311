/*
 * Submits a finished external survey by passing the completed pages, a temporary file, a status,
 * the survey and budget ids and an optional phantom check flag to the repository, which replies
 * with an integer body inside a Retrofit Response.
 */
package com.domain.interactor

import com.domain.model.FinishedPage
import com.domain.repository.SagaDataRepository
import java.io.File
import retrofit2.Response

class PostExternalSurvey : UseCase<Response<Int>, PostExternalSurvey.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): Response<Int> =
            sagaRepository.postExternalSurvey(param.finishedPages, param.temp, param.status, param.surveyId, param.budgetId, param.phantomCheck)


    class Params(val finishedPages: ArrayList<FinishedPage>,
                 val temp: File,
                 val status: String,
                 val surveyId: Int,
                 val budgetId: String,
                 val phantomCheck: Boolean?)

}
