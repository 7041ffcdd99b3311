/*
 * Use case that loads in-app notifications. The nullable offset in Params is forwarded as it is,
 * so a null value reaches the repository.
 */
package com.domain.interactor

import com.domain.model.InAppNotifications
import com.domain.repository.SagaDataRepository

class GetInAppNotifications : UseCase<InAppNotifications, GetInAppNotifications.Params>() {

    private val sagaRepository = SagaDataRepository()

    class Params(val offset: Int?)

    override suspend fun buildUseCase(params: Params): InAppNotifications {
        return sagaRepository.getInAppNotifications(params.offset)
    }

}
