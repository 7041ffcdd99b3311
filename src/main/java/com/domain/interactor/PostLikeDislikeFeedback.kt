/*
 * Records a like or dislike on a comment of a given type and returns the raw Retrofit response to
 * the caller.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostLikeDislikeFeedback : UseCase<Response<Void>, PostLikeDislikeFeedback.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): Response<Void> =
            sagaRepository.postLikeDislikeFeedback(param.commentId, param.like, param.commentType)


    /**
     * like may be null and is passed to the repository unchanged.
     */
    class Params(val commentId: Int, val like: Int?, val commentType: String)

}
