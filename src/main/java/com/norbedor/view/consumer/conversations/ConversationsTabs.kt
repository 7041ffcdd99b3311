/*
 * Conversations screen tabs; the presenter loads trending questions only for TRENDING.
 */
package com.norbedor.view.consumer.conversations

enum class ConversationsTabs {
    TRENDING, QUESTIONS
}
