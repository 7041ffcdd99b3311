/*
 * Use case that passes a single name to its repository and returns the matching bank names as
 * strings.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository

class GetBankNames : UseCase<List<String>, GetBankNames.Params>() {

    private val sagaRepository = SagaDataRepository()

    class Params(val name: String)

    override suspend fun buildUseCase(params: Params): List<String> {
        return sagaRepository.getBankNames(params.name)
    }

}
