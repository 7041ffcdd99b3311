/*
 * Use case that takes no parameters and returns the phone provider list straight from its own
 * repository instance.
 */
package com.domain.interactor

import com.domain.model.PhoneProvider
import com.domain.repository.SagaDataRepository

class GetPhoneProviders : UseCase<List<PhoneProvider>, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Unit): List<PhoneProvider> {
        return sagaRepository.getPhoneProviders()
    }

}
