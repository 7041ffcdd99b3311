/*
 * Use case that takes no parameters and returns the repository's nearby outlet count as an Int,
 * with no coordinates passed.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository

class GetNearbyOutletsCount : UseCase<Int, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Unit): Int {
        return sagaRepository.getNearbyOutletsCount()
    }

}
