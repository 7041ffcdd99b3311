/*
 * Use case that takes no parameters and returns the list of other summary items straight from its
 * own repository instance.
 */
package com.domain.interactor

import com.domain.model.OtherSummaryItem
import com.domain.repository.SagaDataRepository

class GetOthersSummary : UseCase<List<OtherSummaryItem>, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Unit): List<OtherSummaryItem> {
        return sagaRepository.getOtherSummary()
    }
}
