/*
 * Fetches the details of one user by passing the user id to this use case's own repository.
 */
package com.domain.interactor

import com.domain.model.UserDetails
import com.domain.repository.SagaDataRepository

class GetUserDetails : UseCase<UserDetails, GetUserDetails.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): UserDetails = sagaRepository.getUserDetails(param.userId)

    class Params(val userId: Int)
}
