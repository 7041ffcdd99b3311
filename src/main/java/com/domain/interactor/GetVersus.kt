/*
 * Loads a page of versus entries and passes an offset that may be null to the repository
 * unchanged.
 */
package com.domain.interactor

import com.domain.model.VersusList
import com.domain.repository.SagaDataRepository

class GetVersus : UseCase<VersusList, GetVersus.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): VersusList = sagaRepository.getVersus(param.offset)

    class Params(val offset: Int?)
}
