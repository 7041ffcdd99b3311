/*
 * Posts a chat comment, optionally as a reply to a parent comment, and returns the raw Retrofit
 * response.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostChatComment : UseCase<Response<Void>, PostChatComment.Params>() {

    private val sagaRepository = SagaDataRepository()

    /**
     * The repository takes the comment text before commentId, the reverse of the order in the
     * Params constructor.
     */
    override suspend fun buildUseCase(param: Params): Response<Void> =
            sagaRepository.postChatComment(param.comment, param.commentId, param.parentCommentId, param.commentType)


    class Params(val commentId: String,
                 val comment: String,
                 val parentCommentId: Int?,
                 val commentType: String)

}
