/*
 * Lists the rating categories by forwarding a call that needs no input to this use case's own
 * repository.
 */
package com.domain.interactor

import com.domain.model.RatingCategory
import com.domain.repository.SagaDataRepository

class GetRatingCategories : UseCase<List<RatingCategory>, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Unit): List<RatingCategory> = sagaRepository.getRatingCategories()

}
