/*
 * Records a vote for one item in a versus poll by passing both integer IDs to the repository; the
 * response has no body.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostVersusAnswer : UseCase<Response<Void>, PostVersusAnswer.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(params: Params) =
        sagaRepository.voteVersus(params.vsId, params.itemId)

    class Params(val vsId: Int, val itemId: Int)
}
