/*
 * Use case that asks its own SagaDataRepository for audit stores near a latitude and longitude,
 * returning the repository's list unchanged.
 */
package com.domain.interactor

import com.domain.model.SagaStore
import com.domain.repository.SagaDataRepository

class GetAudits : UseCase<List<SagaStore>, GetAudits.Params>() {

    private val sagaRepository = SagaDataRepository()

    class Params(val latitude: Double, val longitude: Double)

    override suspend fun buildUseCase(params: Params): List<SagaStore> {
        return sagaRepository.audits(params.latitude, params.longitude)
    }

}
