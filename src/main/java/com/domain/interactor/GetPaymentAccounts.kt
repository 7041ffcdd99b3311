/*
 * Use case that takes no parameters and returns a single PaymentAccounts object straight from its
 * own repository instance.
 */
package com.domain.interactor

import com.domain.model.PaymentAccounts
import com.domain.repository.SagaDataRepository

class GetPaymentAccounts : UseCase<PaymentAccounts, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Unit): PaymentAccounts {
        return sagaRepository.getPaymentAccounts()
    }

}
