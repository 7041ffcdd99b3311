/*
 * Loads profile data through this use case's own repository, and the Unit parameter carries no
 * input.
 */
package com.domain.interactor

import com.domain.model.ProfileData
import com.domain.repository.SagaDataRepository

class GetProfileData : UseCase<ProfileData , Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Unit): ProfileData  = sagaRepository.getProfileData()

}
