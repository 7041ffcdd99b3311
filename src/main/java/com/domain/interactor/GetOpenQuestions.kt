/*
 * Use case that loads open questions, filtered by a starred flag, a paging offset and an optional
 * category, all taken from Params.
 */
package com.domain.interactor

import com.domain.model.OpenQuestions
import com.domain.model.OpenQuestionsCategory
import com.domain.repository.SagaDataRepository

class GetOpenQuestions : UseCase<OpenQuestions, GetOpenQuestions.Params>() {

    private val sagaRepository = SagaDataRepository()

    class Params(val starred: Int?, val offset: Int?,
                 val selectedCategory: OpenQuestionsCategory?)

    override suspend fun buildUseCase(params: Params): OpenQuestions {
        // A null category gives a null filter. Otherwise, for example, categoryId 7 is passed to
        // the repository as the string "7".
        val cat = params.selectedCategory?.run {
            this.categoryId.toString()
        }
        return sagaRepository.getOpenQuestions(params.starred,
            params.offset, cat
        )
    }

}
