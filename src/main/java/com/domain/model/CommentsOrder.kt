/*
 * Sort orders for comments, each carrying its string value in order.
 */
package com.domain.model

enum class CommentsOrder(val order: String) {
  NEWEST(order = "recent"),
  LIKES(order = "likes"),
  COMMENTS(order = "comments")
}
