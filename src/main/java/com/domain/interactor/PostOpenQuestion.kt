/*
 * Posts a free-text question with one chosen category to the repository and returns its retrofit
 * Response.
 */
package com.domain.interactor

import com.domain.model.OpenQuestionsCategory
import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostOpenQuestion : UseCase<Response<Void>, PostOpenQuestion.Params>() {

	private val sagaRepository = SagaDataRepository()

	class Params(val question: String, val selectedCategory: OpenQuestionsCategory)

	override suspend fun buildUseCase(params: Params): Response<Void> {
		// The repository takes a set of categories, so the single selection is wrapped in a
		// one-element HashSet.
		val selectedCategory = hashSetOf<OpenQuestionsCategory>()
		selectedCategory.add(params.selectedCategory)
		return sagaRepository.postOpenQuestion(params.question, selectedCategory)
	}
}
