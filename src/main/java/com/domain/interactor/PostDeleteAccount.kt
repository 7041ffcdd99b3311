/*
 * Requests account deletion by sending the reason the user gave to the repository and returning
 * the raw Retrofit response.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostDeleteAccount : UseCase<Response<Void>, PostDeleteAccount.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): Response<Void> = sagaRepository.postDeleteAccount(param.reason)


    class Params(val reason: String)

}
