/*
 * Use case that returns the outlets near a latitude and longitude. It only relays Params to the
 * repository, which builds the NearbyOutlet list.
 */
package com.domain.interactor

import com.domain.model.NearbyOutlet
import com.domain.repository.SagaDataRepository

class GetNearbyOutlets : UseCase<List<NearbyOutlet>, GetNearbyOutlets.Params>() {

    private val sagaRepository = SagaDataRepository()

    class Params(val latitude: Double, val longitude: Double)

    override suspend fun buildUseCase(params: Params): List<NearbyOutlet> {
        return sagaRepository.getNearbyOutlets(params.latitude, params.longitude)
    }

}
