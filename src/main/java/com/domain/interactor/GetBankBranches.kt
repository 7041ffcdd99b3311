/*
 * Use case that returns the bank branches matched by a name and a bank name, both passed unchanged
 * to its repository.
 */
package com.domain.interactor

import com.domain.model.Bank
import com.domain.repository.SagaDataRepository

class GetBankBranches : UseCase<List<Bank>, GetBankBranches.Params>() {

    private val sagaRepository = SagaDataRepository()

    class Params(val name: String, val bankName: String)

    override suspend fun buildUseCase(params: Params): List<Bank> {
        return sagaRepository.getBankBranches(params.name, params.bankName)
    }

}
