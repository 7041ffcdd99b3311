/*
 * Creates an outlet from its name, coordinates, accuracy, type id and picture URL by passing them
 * to the repository, which returns a Response wrapping an OutletId.
 */
package com.domain.interactor

import com.domain.model.OutletId
import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostOutlet : UseCase<Response<OutletId>, PostOutlet.Params>() {

    private val sagaRepository = SagaDataRepository()

    class Params(

        val outletName: String,
        val latitude: Double,
        val longitude: Double,
        val accuracy: Float,
        val typeId: Int,
        val pictureUrl: String
    )

    override suspend fun buildUseCase(params: Params): Response<OutletId> {

        // Arguments are positional, so their order must match postOutlet's parameters; latitude
        // and longitude are both Double and would still compile if swapped.
        return sagaRepository.postOutlet(
            params.outletName,
            params.latitude,
            params.longitude,
            params.accuracy,
            params.typeId,
            params.pictureUrl
        )
    }
}
