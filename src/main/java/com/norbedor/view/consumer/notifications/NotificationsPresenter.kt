/*
 * Loads notification pages for NotificationsFragment and reports them as notifications read.
 * loadMoreItems marks the fragment as loading, and a coroutine awaits GetInAppNotifications at the
 * current offset. It then advances the offset, passes the page on and marks the last page when no
 * more exist. Loading and progress flags are cleared whether the call succeeds or fails. Errors
 * are logged and also sent to Crashlytics in release mode.
 */
package com.norbedor.view.consumer.notifications

import com.domain.interactor.GetInAppNotifications
import com.domain.interactor.PostNotificationsRead
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.view.consumer.paging.NsvPagingScrollListener
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsPresenter(private val notificationsFragment: NotificationsFragment
) : NsvPagingScrollListener.LoadMoreItemsListener {

    private val getInAppNotifications = GetInAppNotifications()
    private val postNotificationsRead = PostNotificationsRead()
    /**
     * Null until the first page returns, so the first request carries no offset; after a page with
     * offset 0 and limit 20 the next request uses 20.
     */
    private var currentOffset: Int? = null

    override fun loadMoreItems() {
        notificationsFragment.setProgressBarVisibility(true)
        notificationsFragment.markAnnouncementsLoading(true)
        executeGetInAppNotificationsAsync()
    }

    private fun executeGetInAppNotificationsAsync() {
        // Each call launches on a new Main-dispatcher scope, so the fragment callbacks below run
        // on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                @Suppress("DEFERRED_RESULT_UNUSED")
                getInAppNotifications.execute(GetInAppNotifications.Params(currentOffset)).await().let { result ->
                    currentOffset = result.offset + result.limit
                    // A null list or hasMore throws here and lands in the catch, so that page is
                    // neither shown nor marked as the last.
                    notificationsFragment.notificationsRetrieved(ArrayList(result.inAppNotifications!!))
                    if (!result.hasMore!!) {
                        notificationsFragment.markAnnouncementsLastPage()
                    }
                }
            } catch (ex: Throwable) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $ex in executeGetInAppNotificationsAsync()")
            } finally {
                // Runs on success and failure alike, so the scroll listener can request again
                // after an error.
                notificationsFragment.markAnnouncementsLoading(false)
                notificationsFragment.setProgressBarVisibility(false)
            }
        }
    }

    fun postNotificationsRead() {
        SagaLog.log(TagUtils.getTAG(this), "postNotificationsRead()")
        executePostNotificationsReadAsync()
    }

    private fun executePostNotificationsReadAsync() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The result is ignored; only a failure has an effect, and it is logged, not
                // retried.
                @Suppress("DEFERRED_RESULT_UNUSED")
                postNotificationsRead.execute(Unit).await().let { result ->
                }
            } catch (ex: Throwable) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $ex in executePostNotificationsReadAsync()")
            }
        }
    }
}
