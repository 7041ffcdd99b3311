/*
 * Shows a paged list of announcements inside the parent MenuFragment's scroll view. If a comment
 * id was stored in SharedPref, it instead fetches that one comment and opens it in a chat screen.
 * The fragment owns an AnnouncementsPresenter, which does the loading and calls back into
 * displayAnnouncements, the mark methods, the error dialog and the progress bar. The list branch
 * of onViewCreated must run before any mark call, because only that branch assigns the scroll
 * listener.
 */
package com.norbedor.view.consumer.announcements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.Announcement
import com.domain.model.ChatComment
import com.norbedor.adapter.AnnouncementsAdapter
import com.norbedor.databinding.AnnouncementWidgetBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.announcements.comments.AnnouncementCommentsFragment
import com.norbedor.view.consumer.chat.secondlevel.SecondLevelChatFragment
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.paging.NsvPagingScrollListener
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.SagaDialogs
import com.utils.SharedPref

class AnnouncementsFragment : MenuChildFragment() {
    private lateinit var binding: AnnouncementWidgetBinding
    /**
     * Assigned only in the list branch of onViewCreated, and reading it before then throws, so the
     * comment branch must not trigger the mark methods.
     */
    private lateinit var announcementsScrollListener: NsvPagingScrollListener
    private val announcementsPresenter = AnnouncementsPresenter(this)

    companion object {
        fun newInstance(): AnnouncementsFragment = AnnouncementsFragment()
    }

    fun openAnnouncementComments(announcement: Announcement) {
        activity?.let {
            (it as MainActivity).openFragment(AnnouncementCommentsFragment.newInstance(announcement))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AnnouncementWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "News")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A stored comment id of 0 means there is no pending comment and selects the normal list;
        // any other value, together with ext_id, asks the presenter for that single comment.
        val commentId = SharedPref.getInt("comment_id")
        val extId = SharedPref.getString("ext_id")
        if (commentId != 0)
            announcementsPresenter.getComment(commentId, extId)
        else{
            val linearLayoutManager = LinearLayoutManager(context)
            binding.rvAnnouncements.layoutManager = linearLayoutManager
            binding.rvAnnouncements.adapter = AnnouncementsAdapter(announcementsPresenter)
            // The cast requires this fragment to be hosted by a MenuFragment, and paging follows
            // that parent's nested scroll view rather than the RecyclerView itself.
            val nestedScrollView = (parentFragment as MenuFragment).getNestedScrollView()
            announcementsScrollListener =
                NsvPagingScrollListener(nestedScrollView, announcementsPresenter)
            binding.rvAnnouncements.addOnScrollListener(announcementsScrollListener)
            // The adapter and listener are set before the first load so the results have an
            // adapter to land in.
            announcementsPresenter.loadMoreItems()
        }
    }

    fun commentRetrieved(chatComment: ChatComment) {
        activity?.let {
            val extId = SharedPref.getString("ext_id")
            (it as MainActivity).openFragmentAddBackStack(SecondLevelChatFragment.newInstance(chatComment, extId, "ANNOUNCEMENT_ID", "News"))
        }
    }

    fun displayAnnouncements(announcements: List<Announcement>) {
        // If the list branch never ran, the adapter is null and both adapter calls do nothing.
        val adapter = binding.rvAnnouncements.adapter as AnnouncementsAdapter?
        adapter?.addAnnouncements(announcements)
        val extId = SharedPref.getString("ext_id")
        // A non-blank ext_id is parsed as the id of an announcement to select, e.g. "42" selects
        // 42; a blank one clears the notification prefs instead.
        if (extId.isNotBlank())
            adapter?.selectAnnouncementById(extId.toInt())
        else
            SharedPref.clearNotificationPrefs()
    }

    fun errorLoadingAnnouncements() {
        SagaDialogs.showNetworkErrorDialog(this@AnnouncementsFragment, true) {
            announcementsPresenter.loadMoreItems()
        }
    }

    fun markAnnouncementsLastPage() {
        announcementsScrollListener.markLastPage(true)
    }

    fun markAnnouncementsLoading(loading: Boolean) {
        announcementsScrollListener.markLoading(loading)
    }

    fun setProgressBarVisibility(visible: Boolean) {
        // Skipped once the fragment is detached, since presenter coroutines can finish after that.
        if (isAdded)
            binding.pbAnnouncement.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
