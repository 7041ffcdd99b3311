/*
 * Shows a paged list of in-app notifications and hands each page load to NotificationsPresenter.
 * onCreateView inflates the binding, then onViewCreated sets up the list, installs a scroll
 * listener that asks the presenter for more pages, and requests the first page. The presenter
 * calls back into this fragment to toggle the progress bar, set the listener's loading and
 * last-page flags, and deliver each page. Tapping a notification stores its ext and comment fields
 * in SharedPref and opens the menu.
 */
package com.norbedor.view.consumer.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.InAppNotification
import com.norbedor.R
import com.norbedor.adapter.NotificationsAdapter
import com.norbedor.databinding.InAppNotificationsFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.paging.NsvPagingScrollListener
import com.norbedor.view.custom.FragmentUtils
import com.utils.RecyclerViewUtils
import com.utils.SharedPref

class NotificationsFragment : MenuChildFragment() {

    lateinit var binding: InAppNotificationsFragmentBinding
    private lateinit var notificationsScrollListener: NsvPagingScrollListener
    /**
     * Built when the fragment is constructed, so the presenter holds this fragment for its whole
     * life and can call back into it.
     */
    private val notificationsPresenter = NotificationsPresenter(this)

    companion object {
        fun newInstance() = NotificationsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = InAppNotificationsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "In App Notifications")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener { (activity as MainActivity?)?.backOnApp() }
        binding.rvInAppNotifications.layoutManager = LinearLayoutManager(context)
        RecyclerViewUtils.setDivider(binding.rvInAppNotifications, R.drawable.chat_divider)
        binding.rvInAppNotifications.adapter = NotificationsAdapter(this)
        // The presenter is passed as the LoadMoreItemsListener, so further page requests go
        // through the same presenter and offset as the first load.
        notificationsScrollListener = NsvPagingScrollListener(binding.nsvNotifications, notificationsPresenter)
        binding.rvInAppNotifications.addOnScrollListener(notificationsScrollListener)
        // Runs only after the scroll listener is assigned, because the presenter immediately calls
        // markAnnouncementsLoading, which reads that lateinit field.
        notificationsPresenter.loadMoreItems()
    }

    fun setProgressBarVisibility(visible: Boolean) {
        // Skips the update when the fragment is no longer attached, since the presenter's
        // coroutine can finish after that.
        if (isAdded) {
            binding.pbNotifications.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Both delegate to the lateinit scroll listener, so calling them before onViewCreated throws.
     */
    fun markAnnouncementsLastPage() = notificationsScrollListener.markLastPage(true)
    fun markAnnouncementsLoading(loading: Boolean) = notificationsScrollListener.markLoading(loading)

    fun notificationSelected(notification: InAppNotification) {
        // extId is stored as text after passing through toLong(), while commentId is stored as an
        // Int; absent fields leave earlier stored values in place.
        notification.extId?.let { SharedPref.put("ext_id" to it.toLong().toString()) }
        notification.extType?.let { SharedPref.put("ext_type" to it) }
        notification.commentId?.let { SharedPref.put("comment_id" to it.toInt()) }

        val mainActivity = activity as MainActivity?
        mainActivity?.openMenu()
    }

    fun notificationsRetrieved(inAppNotifications: List<InAppNotification>) {
        // Drops pages that arrive after the fragment is detached.
        if (isAdded) {
            // An empty first page shows the placeholder text instead of the list.
            if (inAppNotifications.isEmpty() && (binding.rvInAppNotifications.adapter?.itemCount ?: 0) == 0) {
                binding.tvYouWillReceiveNotificationsSoon.visibility = View.VISIBLE
                binding.rvInAppNotifications.visibility = View.GONE
            } else if (inAppNotifications.isNotEmpty()) {
                binding.tvYouWillReceiveNotificationsSoon.visibility = View.GONE
                binding.rvInAppNotifications.visibility = View.VISIBLE
                (binding.rvInAppNotifications.adapter as NotificationsAdapter).addNotifications(inAppNotifications)
                // Each non-empty page sends a separate read post.
                notificationsPresenter.postNotificationsRead()
            }
        }
    }
}
