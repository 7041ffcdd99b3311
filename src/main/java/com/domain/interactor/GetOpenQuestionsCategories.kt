/*
 * Use case that takes no parameters and returns the open question categories; GetOpenQuestions
 * turns the categoryId of one of these into its filter string.
 */
package com.domain.interactor

import com.domain.model.OpenQuestionsCategory
import com.domain.repository.SagaDataRepository

class GetOpenQuestionsCategories : UseCase<List<OpenQuestionsCategory>, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Unit): List<OpenQuestionsCategory> {
        return sagaRepository.getOpenQuestionsCategories()
    }
}
