/*
 * Use case that takes no parameters and returns the outlet type list straight from its own
 * repository instance.
 */
package com.domain.interactor

import com.domain.model.OutletType
import com.domain.repository.SagaDataRepository

class GetOutletTypes : UseCase<List<OutletType>, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Unit): List<OutletType> {
        return sagaRepository.getOutletTypes()
    }
}
