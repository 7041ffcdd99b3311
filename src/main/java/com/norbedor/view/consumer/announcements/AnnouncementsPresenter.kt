/*
 * Runs the announcement screen's network work on main-thread coroutines and reports the results
 * back to AnnouncementsFragment: paged loading, like/dislike feedback and fetching one chat
 * comment. Paging keeps a single offset that advances with each successful page, and both the
 * scroll listener and the error dialog's retry call loadMoreItems. Every request logs its
 * failures, records them to Crashlytics in release mode and hides the progress bar in finally,
 * whether or not it succeeded.
 */
package com.norbedor.view.consumer.announcements

import android.os.Bundle
import com.domain.interactor.GetAnnouncements
import com.domain.interactor.GetChatComments
import com.domain.interactor.PostLikeDislikeFeedback
import com.domain.model.Announcement
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.view.consumer.paging.NsvPagingScrollListener
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnnouncementsPresenter(private val announcementsView: AnnouncementsFragment) : NsvPagingScrollListener.LoadMoreItemsListener, com.norbedor.view.consumer.announcements.AnnouncementsView {

    /**
     * Null asks for the first page; after that it holds the offset of the next page to request.
     */
    private var currentOffset: Int? = null
    private val getAnnouncements = GetAnnouncements()
    private val postChatCommentFeedback = PostLikeDislikeFeedback()
    private val getChatComments = GetChatComments()

    override fun feedbackComment(itemId: Int, like: Int?) {
        announcementsView.context?.let {
            // Analytics is skipped when the fragment has no context, but the post still runs.
            FirebaseAnalytics.getInstance(it).logEvent("post_feedback", Bundle())
        }
        announcementsView.setProgressBarVisibility(true)
        executeFeedbackCommentAsync(itemId, like)
    }

    private fun executeFeedbackCommentAsync(itemId: Int, like: Int?) {
        // Dispatchers.Main lets the view be touched directly once await resumes after the request.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                postChatCommentFeedback.execute(PostLikeDislikeFeedback.Params(
                    itemId, like, "ANNOUNCEMENT_ID"
                )).await()
            } catch (e: Throwable) {
                // A failed post is only logged; the view gets no error callback.
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeFeedbackCommentAsync()")
            } finally {
                announcementsView.setProgressBarVisibility(false)
            }
        }
    }

    /**
     * Does not show the progress bar itself, yet its finally block hides it.
     */
    fun getComment(commentId: Int, extId: String) {
        executeGetChatCommentsAsync(commentId, extId)
    }

    private fun executeGetChatCommentsAsync(commentId: Int, extId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = getChatComments.execute(
                    GetChatComments.Params(
                        extId,
                        "ANNOUNCEMENT_ID",
                        null,
                        null,
                        null,
                        commentId
                    )
                ).await()
                // An empty result opens nothing, and with several comments only the first is used.
                if (result.comments.isNotEmpty()) {
                    val commentDetail = result.comments.first()
                    announcementsView.commentRetrieved(commentDetail)
                }
            } catch (e: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetChatCommentsAsync()")
            } finally {
                announcementsView.setProgressBarVisibility(false)
            }
        }
    }

    override fun loadMoreItems() {
        announcementsView.setProgressBarVisibility(true)
        // Marked as loading before launch and reset in finally, so the flag covers the whole
        // request even when it fails.
        announcementsView.markAnnouncementsLoading(true)
        executeLoadMoreItemsAsync()
    }

    private fun executeLoadMoreItemsAsync() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = getAnnouncements.execute(
                    GetAnnouncements.Params(
                        currentOffset
                    )
                ).await()
                // The next page starts where this one ended, e.g. offset 20 with limit 20 gives
                // 40; the offset is unchanged on failure, so a retry asks for the same page.
                currentOffset = result.offset + result.limit
                val announcementsList = mutableListOf<Announcement>()
                result.announcements.forEach {
                    announcementsList.add(it)
                }
                // An empty page adds nothing, but hasMore is still checked below.
                if (announcementsList.isNotEmpty()) {
                    announcementsView.displayAnnouncements(announcementsList)
                }
                if (!result.hasMore) {
                    announcementsView.markAnnouncementsLastPage()
                }
            } catch (e: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeLoadMoreItemsAsync()")
                // Shows a dialog whose retry calls loadMoreItems again.
                announcementsView.errorLoadingAnnouncements()
            } finally {
                announcementsView.markAnnouncementsLoading(false)
                announcementsView.setProgressBarVisibility(false)
            }
        }
    }

    override fun openAnnouncementComments(announcement: Announcement) {
        announcementsView.openAnnouncementComments(announcement)
    }
}
