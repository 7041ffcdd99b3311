/*
 * Use case that takes no parameters and returns the survey history list straight from a repository
 * created with the use case.
 */
package com.domain.interactor

import com.domain.model.SurveyHistory
import com.domain.repository.SagaDataRepository

class GetHistorySurveys : UseCase<List<SurveyHistory>, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Unit): List<SurveyHistory> {
        return sagaRepository.getSurveysHistory()
    }
}
