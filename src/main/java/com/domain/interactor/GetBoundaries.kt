/*
 * Use case that returns SagaBlock boundaries for a latitude and longitude, which go to the
 * repository exactly as they are given in Params.
 */
package com.domain.interactor

import com.domain.model.SagaBlock
import com.domain.repository.SagaDataRepository

class GetBoundaries : UseCase<List<SagaBlock>, GetBoundaries.Params>() {

    private val sagaRepository = SagaDataRepository()

    class Params(val latitude: Double, val longitude: Double)

    override suspend fun buildUseCase(params: Params): List<SagaBlock> {
        return sagaRepository.getBoundaries(params.latitude, params.longitude)
    }
}
