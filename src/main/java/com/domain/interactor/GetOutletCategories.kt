/*
 * Use case that takes no parameters and returns the outlet category list straight from its own
 * repository instance.
 */
package com.domain.interactor

import com.domain.model.OutletCategory
import com.domain.repository.SagaDataRepository

class GetOutletCategories : UseCase<List<OutletCategory>, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Unit): List<OutletCategory> {
        return sagaRepository.getOutletCategories()
    }
}
