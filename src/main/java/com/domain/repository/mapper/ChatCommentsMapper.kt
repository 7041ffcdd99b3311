/*
 * Converts a paged chat comments response into ChatComments. Each entity is mapped through
 * transform, and hasMore, limit and offset are carried across unchanged.
 */
package com.domain.repository.mapper

import com.data.entity.ChatCommentEntity
import com.data.net.response.ChatCommentsResponse
import com.domain.model.ChatComment
import com.domain.model.ChatComments

class ChatCommentsMapper {
    /**
     * userLike keeps three states: null stays null, 1 becomes true and any other number becomes
     * false. verifiedUser is true only for the exact string TRUE. Arguments are positional, so
     * their order must match the ChatComment constructor.
     */
    private fun transform(chatCommentEntity: ChatCommentEntity): ChatComment {
        return ChatComment(
            chatCommentEntity.commentId,
            chatCommentEntity.timestamp,
            chatCommentEntity.content,
            chatCommentEntity.name,
            chatCommentEntity.likesCount,
            if (chatCommentEntity.userLike == null) null
            else (chatCommentEntity.userLike == 1),
            chatCommentEntity.parentComments,
            chatCommentEntity.verifiedUser == "TRUE",
            chatCommentEntity.nickname,
            chatCommentEntity.countryId,
            chatCommentEntity.userId
        )
    }

    fun transformList(chatCommentsResponse: ChatCommentsResponse): ChatComments {
        val commentList = mutableListOf<ChatComment>()
        // A null comment list still produces a ChatComments with an empty list and the response's
        // paging values.
        chatCommentsResponse.commentList?.forEach { chatCommentEntity ->
            commentList.add(transform(chatCommentEntity))
        }
        return ChatComments(
            commentList,
            chatCommentsResponse.hasMore,
            chatCommentsResponse.limit,
            chatCommentsResponse.offset
        )
    }

    private companion object
}
