/*
 * Loads the user profile by handing the call straight to a repository that this use case owns.
 */
package com.domain.interactor

import com.domain.model.Profile
import com.domain.repository.SagaDataRepository

class GetProfile : UseCase<Profile, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Unit): Profile = sagaRepository.getProfile()

}
