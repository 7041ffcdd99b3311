/*
 * Loads the scans ranking by sending a request that needs no input to a repository the use case
 * creates itself.
 */
package com.domain.interactor

import com.domain.model.ScansRanking
import com.domain.repository.SagaDataRepository

class GetScansRanking : UseCase<ScansRanking, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Unit): ScansRanking = sagaRepository.getScansRanking()

}
