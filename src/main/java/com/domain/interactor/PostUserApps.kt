/*
 * Sends the given list of strings to the repository as the user's apps; the Void response carries
 * only status and headers.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostUserApps : UseCase<Response<Void>, PostUserApps.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Params) =
        sagaRepository.postUserApps(params.userApps)

    class Params(val userApps: List<String>)
}
