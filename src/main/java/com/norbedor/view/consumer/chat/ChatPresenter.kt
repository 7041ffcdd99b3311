/*
 * Drives a chat comment list: it pages comments in, posts new comments, sends like/dislike
 * feedback and fetches user details. Each public method logs, shows the fragment's progress bar
 * and hands off to a private method. That method launches a main-thread coroutine, awaits an
 * interactor and reports the result back to the fragment. Its finally block hides the progress bar
 * again. The only shared state is currentOffset, which each successful page advances and
 * clearOffset resets. Failures are logged, and recorded to Crashlytics only in release mode.
 */
package com.norbedor.view.consumer.chat

import android.os.Bundle
import com.domain.interactor.GetChatComments
import com.domain.interactor.GetUserDetails
import com.domain.interactor.PostChatComment
import com.domain.interactor.PostLikeDislikeFeedback
import com.domain.model.CommentsOrder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.view.consumer.paging.RvPagingScrollListener
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils.TAG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements LoadMoreItemsListener so that paging scroll events reach loadMoreItems;
 * parentCommentId is sent with both fetch and post requests.
 */
class ChatPresenter(private val chatFragment: ChatFragment, private val extId: String, private val extType: String, private val parentCommentId: Int?) : RvPagingScrollListener.LoadMoreItemsListener {
    /**
     * Null asks for the first page; after that it holds the offset of the next page to request.
     */
    private var currentOffset: Int? = null

    private val getChatComments = GetChatComments()
    private val postChatComment = PostChatComment()
    private val postChatCommentFeedback =
        PostLikeDislikeFeedback()

    private val getUserDetails = GetUserDetails()


    /**
     * Esegue "postChatCommentFeedback" in modo Asincrono
     */
    private fun executeFeedbackCommentAsync(commentId: Int, feedback: Int?) {
        // Uses the main dispatcher so the fragment callbacks after await run on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = postChatCommentFeedback.execute(PostLikeDislikeFeedback.Params(commentId, feedback, "COMMENT_ID")).await()
                if (response.isSuccessful) {
                    // do nothing
                } else {
                    // A non-success status is turned into an exception so it takes the same
                    // logging path as a network failure; a successful response shows nothing to
                    // the user.
                    throw Exception(response.code().toString())
                }
            } catch (t: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(t)
                SagaLog.log(TAG, "error $t in executeFeedbackCommentAsync()")
            } finally {
                // Hides the progress bar shown by feedbackComment on success and failure alike.
                chatFragment.setProgressBarVisibility(false)
            }
        }
    }

    /**
     * Esegue "GetChatComments" in modo Asincrono
     */
    private fun executeGetChatCommentsAsync(order: CommentsOrder) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val modelLightObj =
                    getChatComments.execute(GetChatComments.Params(extId, extType, currentOffset, parentCommentId, order)).await()
                // The next request starts right after the page just received, e.g. offset 20 with
                // limit 10 gives 30.
                currentOffset = modelLightObj.offset + modelLightObj.limit
                chatFragment.commentsRetrieved(modelLightObj.comments)
                // When there are no more comments, the fragment is told to stop asking for further
                // pages.
                if (!modelLightObj.hasMore) {
                    chatFragment.markCommentsLastPage()
                }
            } catch (t: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(t)
                SagaLog.log(TAG, "error $t in executeGetChatCommentsAsync()")
                chatFragment.errorRetrievingComments()
            } finally {
                // Clears the loading flag set in loadMoreItems on both success and failure.
                chatFragment.markCommentsLoading(false)
                chatFragment.setProgressBarVisibility(false)
            }
        }
    }

    /**
     * Esegue "getUserDetails" in modo Asincrono
     */
    private fun executeGetUserDetailsAsync(userId: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val obj = getUserDetails.execute(GetUserDetails.Params(userId)).await()
                chatFragment.displayUserDetails(obj)
            } catch (t: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(t)
                SagaLog.log(TAG, "error $t in executeGetUserDetailsAsync()")
            } finally {
                chatFragment.setProgressBarVisibility(false)
            }
        }
    }

    /**
     * Esegue "PostChatComment" in modo Asincrono
     */
    private fun executePostChatCommentAsync(commentId: String, commentType: String, comment: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = postChatComment.execute(PostChatComment.Params(commentId, comment, parentCommentId, commentType)).await()
                if (response.isSuccessful) {
                    chatFragment.commentSent()
                } else if (response.code() == 401) {
                    chatFragment.tooManyComments()
                } else {
                    throw Exception(response.code().toString())
                }
            } catch (t: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(t)
                SagaLog.log(TAG, "error $t in executePostChatCommentAsync()")
                chatFragment.errorPostingComment()
            } finally {
                chatFragment.setProgressBarVisibility(false)
            }
        }
    }


    /**
     * Makes the next loadMoreItems fetch send a null offset, i.e. start from the first page again.
     */
    fun clearOffset() {
        currentOffset = null
    }

    fun feedbackComment(commentId: Int, feedback: Int?) {
        SagaLog.log(TAG, "voteComment()")
        // Context is null when the fragment is not attached; the analytics event is then skipped,
        // but the request is still sent.
        val context = chatFragment.context
        if (context != null) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            firebaseAnalytics.logEvent("post_feedback", bundle)
        }

        chatFragment.setProgressBarVisibility(true)

        executeFeedbackCommentAsync(commentId, feedback)
    }

    fun getUserDetails(userId: Int) {
        SagaLog.log(TAG, "getUserDetails()")

        chatFragment.setProgressBarVisibility(true)

        executeGetUserDetailsAsync(userId)
    }

    /**
     * Interface LoadMoreItemsListener per paging
     */
    override fun loadMoreItems() {
        chatFragment.setProgressBarVisibility(true)
        chatFragment.markCommentsLoading(true)
        // Read on every page: stored value 1 sorts by likes, 2 by comments, and anything else,
        // including the default 0, by newest.
        val order = when (SharedPref.getInt("CHAT_ORDER", 0)) {
            1 -> CommentsOrder.LIKES
            2 -> CommentsOrder.COMMENTS
            else -> CommentsOrder.NEWEST
        }
        executeGetChatCommentsAsync(order)
    }

    fun postChatComment(commentId: String, commentType: String, comment: String) {
        SagaLog.log(TAG, "postChatComment()")
        val context = chatFragment.context
        if (context != null) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            firebaseAnalytics.logEvent("post_comment", bundle)
        }

        chatFragment.setProgressBarVisibility(true)

        executePostChatCommentAsync(commentId, commentType, comment)
    }
}
