/*
 * Assigns a boundary by sending its id and a free-form action string to the repository, which
 * returns the raw Retrofit response.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostBoundary : UseCase<Response<Void>, PostBoundary.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): Response<Void> = sagaRepository.assignBoundary(param.boundaryId, param.action)


    class Params(val boundaryId: Int, val action: String)

}
