/*
 * Use case that loads chat comments for an external id and type. Its Params carry nullable
 * filters, and commentId defaults to null; all of them are forwarded to the repository.
 */
package com.domain.interactor

import com.domain.model.ChatComments
import com.domain.model.CommentsOrder
import com.domain.repository.SagaDataRepository

class GetChatComments : UseCase<ChatComments, GetChatComments.Params>() {

    private val sagaRepository = SagaDataRepository()

    class Params(
        val extId: String?, val extType: String?, val offset: Int?,
        val parentCommentId: Int?, val commentsOrder: CommentsOrder?,
        val commentId: Int? = null
    )

    override suspend fun buildUseCase(params: Params): ChatComments {
        // commentsOrder is reduced to its order value, or to null when no order is given.
        return sagaRepository.getChatComments(
            params.extId, params.extType, params.commentsOrder?.order,
            params.offset, params.parentCommentId, params.commentId
        )
    }
}
