/*
 * Use case that takes no parameters and returns the list of payment summary items straight from
 * its own repository instance.
 */
package com.domain.interactor

import com.domain.model.PaymentSummaryItem
import com.domain.repository.SagaDataRepository

class GetPaymentSummary : UseCase<List<PaymentSummaryItem>, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Unit): List<PaymentSummaryItem> {
        return sagaRepository.getPaymentSummary()
    }
}
