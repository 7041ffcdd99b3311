/*
 * Loads data for the conversations screen. The fragment calls in to page through open or trending
 * questions, fetch one user's details, or send a vote on a comment. Each call shows the progress
 * bar and launches a main-thread coroutine that awaits a use case and hands the result back to the
 * fragment. Between calls the presenter keeps the paging offset and the selected category, and
 * each successful page moves the offset past the items it returned. Failures are logged, and
 * recorded to Crashlytics in release mode, and the finally blocks hide the progress bar whatever
 * the outcome.
 */
package com.norbedor.view.consumer.conversations

import android.os.Bundle
import com.domain.interactor.GetOpenQuestions
import com.domain.interactor.GetUserDetails
import com.domain.interactor.PostLikeDislikeFeedback
import com.domain.model.OpenQuestions
import com.domain.model.OpenQuestionsCategory
import com.domain.model.UserDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.view.consumer.paging.NsvPagingScrollListener
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Implements the load-more listener so paging scroll events reach loadMoreItems, which is the same
 * path category selection uses.
 */
class ConversationsPresenter(private val conversationsFragment: ConversationsFragment) : NsvPagingScrollListener.LoadMoreItemsListener {

    // Use Cases
    private val getOpenQuestions = GetOpenQuestions()
    private val postCommentFeedback = PostLikeDislikeFeedback()
    private val getUserDetails = GetUserDetails()

    // Properties
    private var currentOffset: Int? = null
    private var selectedCategory: OpenQuestionsCategory? = null


    /**
     * getItemsFromCategory does not reset the offset. A caller switching category or tab must call
     * this first, or the new list is requested from the old position.
     */
    fun clearOffset() {
        currentOffset = null
    }

    /**
     * A null category is stored and passed to the query as is.
     */
    fun getItemsFromCategory(selectedCategory: OpenQuestionsCategory?) {
        this.selectedCategory = selectedCategory
        loadMoreItems()
    }

    fun getUserDetails(upId: Int) {
        SagaLog.log(TagUtils.getTAG(this), "getUserDetails()")
        conversationsFragment.setProgressBarVisibility(true)
        executeGetUserDetailsAsync(upId)
    }

    override fun loadMoreItems() {
        conversationsFragment.setProgressBarVisibility(true)
        conversationsFragment.markCommentsLoading(true)
        // Any tab other than TRENDING loads the open-questions list.
        if (conversationsFragment.currentTab == ConversationsTabs.TRENDING) {
            executeGetTrendingQuestionsAsync()
        } else {
            executeGetOpenQuestionsAsync()
        }
    }

    fun voteComment(commentId: Int, vote: Int?) {
        // The analytics event is skipped when the fragment has no context, but the vote is still
        // sent.
        conversationsFragment.context?.let {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(it)
            mFirebaseAnalytics.logEvent("post_feedback", Bundle())
        }
        conversationsFragment.setProgressBarVisibility(true)
        executePostCommentFeedbackAsync(commentId, vote)
    }

    private fun executeGetOpenQuestionsAsync() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Differs from the trending request only in the first Params argument (0 here, 1
                // there) and in the flag passed to openQuestionsRetrieved.
                val getQuestionsResponseAsyncValue = (getOpenQuestions.execute(GetOpenQuestions.Params(0, currentOffset, selectedCategory)) as Deferred<OpenQuestions>).await()
                // For example, a response with offset 20 and limit 10 makes the next request start
                // at 30.
                currentOffset = getQuestionsResponseAsyncValue.offset + getQuestionsResponseAsyncValue.limit
                val openQuestions = getQuestionsResponseAsyncValue.openQuestions
                conversationsFragment.openQuestionsRetrieved(openQuestions, false)
                // The last-page mark is only ever set here, never cleared, so the fragment must
                // reset it itself when a list restarts.
                if (!getQuestionsResponseAsyncValue.hasMore) conversationsFragment.markCommentsLastPage(true)
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetOpenQuestionsAsync()")
            } finally {
                // Runs on success and on failure, so the loading flag never stays set after an
                // error.
                conversationsFragment.markCommentsLoading(false)
                conversationsFragment.setProgressBarVisibility(false)
            }
        }
    }

    private fun executeGetTrendingQuestionsAsync() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Shares currentOffset with the open-questions request, so both lists page from
                // the same counter.
                val getQuestionsResponseAsyncValue = (getOpenQuestions.execute(GetOpenQuestions.Params(1, currentOffset, selectedCategory)) as Deferred<OpenQuestions>).await()
                currentOffset = getQuestionsResponseAsyncValue.offset + getQuestionsResponseAsyncValue.limit
                val openQuestions = getQuestionsResponseAsyncValue.openQuestions
                conversationsFragment.openQuestionsRetrieved(openQuestions, true)
                if (!getQuestionsResponseAsyncValue.hasMore) conversationsFragment.markCommentsLastPage(true)
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetTrendingQuestionsAsync()")
            } finally {
                conversationsFragment.markCommentsLoading(false)
                conversationsFragment.setProgressBarVisibility(false)
            }
        }
    }

    private fun executeGetUserDetailsAsync(userId: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The awaited details go straight to the fragment; on failure nothing is
                // displayed.
                val getUserDetailsResponseAsyncValue = (getUserDetails.execute(GetUserDetails.Params(userId)) as Deferred<UserDetails>).await()
                conversationsFragment.displayUserDetails(getUserDetailsResponseAsyncValue)
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetUserDetailsAsync()")
            } finally {
                conversationsFragment.setProgressBarVisibility(false)
            }
        }
    }

    private fun executePostCommentFeedbackAsync(commentId: Int, feedback: Int?) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val postCommentFeedbackResponseAsync = (postCommentFeedback.execute(PostLikeDislikeFeedback.Params(commentId, feedback, "QUESTION_ID")) as Deferred<Response<Any?>>).await()
                // Retrofit treats only 2xx codes as successful. Any other code, such as 404,
                // becomes an exception carrying that code so it takes the same logging path as
                // network errors.
                if (!postCommentFeedbackResponseAsync.isSuccessful) {
                    throw Exception(postCommentFeedbackResponseAsync.code().toString())
                }
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executePostCommentFeedbackAsync()")
            } finally {
                // A successful vote produces no callback to the fragment; only the progress bar is
                // hidden.
                conversationsFragment.setProgressBarVisibility(false)
            }
        }
    }
}
