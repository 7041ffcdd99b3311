/*
 * Use case that hands a latitude and longitude to the repository's melveRia call and returns the
 * resulting SagaStore list unchanged.
 */
package com.domain.interactor

import com.domain.model.SagaStore
import com.domain.repository.SagaDataRepository

class GetMelveRia : UseCase<List<SagaStore>, GetMelveRia.Params>() {

    private val sagaRepository = SagaDataRepository()

    class Params(val latitude: Double, val longitude: Double)

    override suspend fun buildUseCase(params: Params): List<SagaStore> {
        return sagaRepository.melveRia(params.latitude, params.longitude)
    }

}
