/*
 * Fetches open-question categories through the interactor in a main-thread coroutine and pushes
 * the outcome into the dialog. The public entry point shows the progress bar first. The coroutine
 * then delivers the list or triggers the error dialog, and it hides the bar in both cases.
 */
package com.norbedor.view.consumer.conversations.conversationscategories

import com.domain.interactor.GetOpenQuestionsCategories
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConversationsCategoriesPresenter(private val conversationsCategoriesDialog: ConversationsCategoriesDialog) {

    private val getOpenQuestionsCategories: GetOpenQuestionsCategories = GetOpenQuestionsCategories()

    private fun executeGetOpenQuestionsCategoriesAsync() {
        // Each call creates a fresh scope with no link to the dialog's lifecycle, so the dialog's
        // isAdded checks are what drop late results.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val deferred = getOpenQuestionsCategories.execute(Unit).await()

                conversationsCategoriesDialog.setConversationsCategories(deferred)
            } catch (throwable: Exception) {
                // Failures are recorded in Crashlytics only in release mode, but they are always
                // logged.
                if (ReleaseUtils.isReleaseMode()) { FirebaseCrashlytics.getInstance().recordException(throwable) }
                SagaLog.log(TagUtils.getTAG(this), "error $throwable in executeGetOpenQuestionsCategoriesAsync()")
                conversationsCategoriesDialog.getConversationsCategoriesError()
            } finally {
                conversationsCategoriesDialog.setProgressBarVisibility(false)
            }
        }
    }

    fun getOpenQuestionsCategories() {
        conversationsCategoriesDialog.setProgressBarVisibility(true)
        executeGetOpenQuestionsCategoriesAsync()
    }

}
