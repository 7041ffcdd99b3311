/*
 * Looks up stores near a coordinate through the repository's recensus call.
 */
package com.domain.interactor

import com.domain.model.SagaStore
import com.domain.repository.SagaDataRepository

class GetRecensus : UseCase<List<SagaStore>, GetRecensus.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): List<SagaStore> =
            sagaRepository.recensus(param.latitude, param.longitude)

    /**
     * The coordinates go to the repository with latitude first, then longitude.
     */
    class Params(val latitude: Double, val longitude: Double)

}
