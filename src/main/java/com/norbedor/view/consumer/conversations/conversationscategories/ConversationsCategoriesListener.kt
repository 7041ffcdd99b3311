/*
 * Callback the parent fragment implements to receive the chosen category, which may be null.
 */
package com.norbedor.view.consumer.conversations.conversationscategories

import com.domain.model.OpenQuestionsCategory

interface ConversationsCategoriesListener {

    fun categorySelected(category: OpenQuestionsCategory?)

}
