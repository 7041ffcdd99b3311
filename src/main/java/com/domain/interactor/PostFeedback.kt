/*
 * Sends feedback on an interview, made of two integer scores and optional comments, to the
 * repository and returns the raw Retrofit response.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostFeedback : UseCase<Response<Void>, PostFeedback.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): Response<Void> =
            sagaRepository.postFeedback(param.interviewId, param.easy, param.interesting, param.comments)


    /**
     * comments may be null, and both scores are passed on without any range check.
     */
    class Params(val interviewId: Int, val easy: Int, val interesting: Int, val comments: String?)

}
