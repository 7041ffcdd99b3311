/*
 * Groups one page of chat comments with its limit, offset and more-results flag.
 */
package com.domain.model

data class ChatComments(
  val comments: List<ChatComment>,
  val hasMore: Boolean,
  val limit: Int,
  val offset: Int
)
