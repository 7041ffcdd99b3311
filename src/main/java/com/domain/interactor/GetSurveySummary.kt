/*
 * Fetches survey summary items and passes the integer advance value to the repository without
 * checking its range.
 */
package com.domain.interactor

import com.domain.model.SurveySummaryItem
import com.domain.repository.SagaDataRepository

class GetSurveySummary : UseCase<List<SurveySummaryItem>, GetSurveySummary.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): List<SurveySummaryItem> = sagaRepository.getSurveySummary(param.advance)


    /**
     * advance cannot be null, so every caller must supply a value.
     */
    class Params(val advance: Int)

}
