/*
 * Use case that takes no parameters and returns the repository's SagaBlock list from getBoundary,
 * with no coordinates involved.
 */
package com.domain.interactor

import com.domain.model.SagaBlock
import com.domain.repository.SagaDataRepository

class GetBoundary : UseCase<List<SagaBlock>, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Unit): List<SagaBlock> {
        return sagaRepository.getBoundary()
    }
}
