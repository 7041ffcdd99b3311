/*
 * Fetches the survey count with no input by calling the repository directly.
 */
package com.domain.interactor

import com.domain.model.SurveyCount
import com.domain.repository.SagaDataRepository

class GetSurveyCount : UseCase<SurveyCount, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Unit): SurveyCount = sagaRepository.getSurveysCount()

}
