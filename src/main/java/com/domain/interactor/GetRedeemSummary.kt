/*
 * Fetches the list of redeem summary items with no input, leaving all the work to this use case's
 * repository.
 */
package com.domain.interactor

import com.domain.model.RedeemSummaryItem
import com.domain.repository.SagaDataRepository

class GetRedeemSummary : UseCase<List<RedeemSummaryItem>, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Unit): List<RedeemSummaryItem> = sagaRepository.getRedeemSummary()

}
