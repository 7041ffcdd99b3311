/*
 * Loads the assigned surveys, tasks or trainings, picking the repository call from the requested
 * SurveyType.
 */
package com.domain.interactor

import com.domain.model.Survey
import com.domain.repository.SagaDataRepository
import com.utils.SurveyType

class GetSurveys : UseCase<List<Survey>, GetSurveys.Params>() {

    private val sagaRepository = SagaDataRepository()

    /**
     * The when has no else branch, so it must stay exhaustive, and each SurveyType needs its own
     * repository call.
     */
    override suspend fun buildUseCase(param: Params): List<Survey> = when (param.surveyType) {
        SurveyType.SURVEY -> sagaRepository.getAssignedSurveys()
        SurveyType.TASK -> sagaRepository.getAssignedTasks()
        SurveyType.TRAINING -> sagaRepository.getAssignedTrainings()
    }

    class Params(val surveyType: SurveyType)

}
