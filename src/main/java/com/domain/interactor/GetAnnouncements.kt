/*
 * Use case that fetches announcements from its own SagaDataRepository, passing the optional paging
 * offset through unchanged.
 */
package com.domain.interactor

import com.domain.model.Announcements
import com.domain.repository.SagaDataRepository

class GetAnnouncements : UseCase<Announcements, GetAnnouncements.Params>() {
    private val sagaRepository = SagaDataRepository()

    class Params(val offset: Int?)

    override suspend fun buildUseCase(params: Params): Announcements {
        return sagaRepository.getAnnouncements(params.offset)
    }

}
