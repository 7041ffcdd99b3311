/*
 * Downloads a survey by id and returns the raw OkHttp ResponseBody, which the caller must read and
 * close.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import okhttp3.ResponseBody

class GetSurvey : UseCase<ResponseBody, GetSurvey.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): ResponseBody = sagaRepository.getSurvey(param.surveyId)

    class Params(val surveyId: Int)
}
