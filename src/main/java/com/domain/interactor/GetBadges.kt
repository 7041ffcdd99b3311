/*
 * Use case that takes no parameters and returns the badge list from its own repository instance.
 */
package com.domain.interactor

import com.domain.model.Badge
import com.domain.repository.SagaDataRepository

class GetBadges : UseCase<List<Badge>, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Unit): List<Badge> {
        return sagaRepository.getBadges()
    }
}
