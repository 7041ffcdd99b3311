/*
 * Fetches the details of one versus entry by id, calling this use case's repository directly.
 */
package com.domain.interactor

import com.domain.model.VersusDetails
import com.domain.repository.SagaDataRepository

class GetVersusDetails : UseCase<VersusDetails, GetVersusDetails.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): VersusDetails = sagaRepository.getVersusDetails(param.versusId)

    class Params(val versusId: Int)
}
