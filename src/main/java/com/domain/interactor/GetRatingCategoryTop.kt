/*
 * Fetches the top entries for one rating category and returns the repository's list as it comes.
 */
package com.domain.interactor

import com.domain.model.RatingCategoryTop
import com.domain.repository.SagaDataRepository

class GetRatingCategoryTop : UseCase<List<RatingCategoryTop>, GetRatingCategoryTop.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): List<RatingCategoryTop> =
            sagaRepository.getRatingCategoryTop(param.categoryId)


    /**
     * categoryId may be null and is passed on unchanged.
     */
    class Params(val categoryId: Int?)

}
