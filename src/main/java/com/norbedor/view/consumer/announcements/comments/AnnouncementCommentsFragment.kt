/*
 * Shows one announcement handed in through the fragment arguments: its HTML title, its body in a
 * web view, the reader's vote, the like count and an embedded comment chat. newInstance stores the
 * announcement in a Bundle and onAttach reads it back. onViewCreated, which runs later, fills
 * every view from it and then adds the chat child fragment.
 */
package com.norbedor.view.consumer.announcements.comments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.domain.manager.LocaleManager
import com.domain.model.Announcement
import com.norbedor.R
import com.norbedor.databinding.AnnouncementResultFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.chat.ChatFragment
import com.norbedor.view.custom.FragmentUtils
import com.utils.StringBuilderUtils

class AnnouncementCommentsFragment : Fragment() {

    companion object {

        fun newInstance(announcement: Announcement) =
            AnnouncementCommentsFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read back in onAttach.
                    putParcelable("SELECTED_ANNOUNCEMENT", announcement)
                }
            }

    }

    private lateinit var binding: AnnouncementResultFragmentBinding
    private lateinit var selectedAnnouncement: Announcement

    /**
     * Puts a ChatFragment keyed by this announcement's id into chatContainer, and does nothing
     * while the fragment is detached. commitAllowingStateLoss lets the commit run even after the
     * host state was saved.
     */
    private fun addChatWidget() {
        if (context != null && isAdded) {
            binding.chatContainer.removeAllViews()
            binding.chatContainer.visibility = View.VISIBLE
            childFragmentManager.beginTransaction()
                .replace(
                    binding.chatContainer.id,
                    ChatFragment.newInstance(
                        selectedAnnouncement.id.toString(),
                        "ANNOUNCEMENT_ID",
                        true,
                        null,
                        "News"
                    )
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments throws if no Bundle was set, and the trailing !! throws if the key is
        // missing or holds another type, so creating the fragment without newInstance fails here.
        val bundle = requireArguments()
        // The typed getParcelable overload only exists from API 33 on
        selectedAnnouncement = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("SELECTED_ANNOUNCEMENT", Announcement::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("SELECTED_ANNOUNCEMENT") as? Announcement
        }!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root to container
        // itself.
        binding =
            AnnouncementResultFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "News")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvAnnouncementTitle.text =
            StringBuilderUtils.toHtml(selectedAnnouncement.title)

        // True when the app locale lays text out right to left; the body then gets dir="rtl".
        val dir =
            TextUtilsCompat.getLayoutDirectionFromLocale(
                LocaleManager.getLocale()
            ) == ViewCompat.LAYOUT_DIRECTION_RTL

        // Wraps the raw content in a body with fixed colour, 16px text and no margin or padding.
        val tableHtml = if (dir) {
            "<html><body dir=\"rtl\" " +
                    "style=\"color:rgb(56, 71, 91);" +
                    "font-size:16px;margin:0;padding:0;\"> " +
                    "${selectedAnnouncement.content}" +
                    " </body></html>"
        } else {
            "<html><body " +
                    "style=\"color:rgb(56, 71, 91);" +
                    "font-size:16px;margin:0;padding:0;\"> " +
                    "${selectedAnnouncement.content}" +
                    " </body></html>"
        }

        binding.wvContent.apply {
            this.settings.javaScriptEnabled = true
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // Base64 makes loadData decode the page as bytes instead of reading # or % as URL
            // syntax; toByteArray uses UTF-8, matching the declared charset.
            this.loadData(Base64.encodeToString(tableHtml.toByteArray(), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
        }

        // 1 marks the upvote, 0 the downvote, and any other value, null included, leaves both
        // plain.
        when (selectedAnnouncement.feedback) {
            1 -> {
                binding.ivUpVote.setImageResource(R.drawable.ic_upvote_selected)
                binding.ivDownVote.setImageResource(R.drawable.ic_downvote)
            }

            0 -> {
                binding.ivDownVote.setImageResource(R.drawable.ic_downvote_selected)
                binding.ivUpVote.setImageResource(R.drawable.ic_upvote)
            }

            else -> {
                binding.ivDownVote.setImageResource(R.drawable.ic_downvote)
                binding.ivUpVote.setImageResource(R.drawable.ic_upvote)
            }
        }

        // These calls set the final icons: 1 selects upvote, any other non-null value selects
        // downvote, and null leaves both unselected. For example, a value of 2 ends with only the
        // downvote selected.
        if (selectedAnnouncement.feedback != null) {
            when (selectedAnnouncement.feedback) {
                1 -> binding.ivUpVote.setImageResource(R.drawable.ic_upvote_selected)

                else -> binding.ivDownVote.setImageResource(R.drawable.ic_downvote_selected)
            }
        } else {
            binding.ivUpVote.setImageResource(R.drawable.ic_upvote)
            binding.ivDownVote.setImageResource(R.drawable.ic_downvote)
        }

        // A count of 5 shows "5". A count of zero uses INVISIBLE, so the view still keeps its
        // space in the layout.
        if (selectedAnnouncement.totalLikes > 0) {
            binding.tvLikesCount.visibility = View.VISIBLE
            binding.tvLikesCount.text = selectedAnnouncement.totalLikes.toString()
        } else {
            binding.tvLikesCount.visibility = View.INVISIBLE
        }

        binding.ivClose.setOnClickListener {
            onCloseClicked()
        }

        // This runs last, after binding is set, because addChatWidget reads binding.chatContainer.
        addChatWidget()
    }


    private fun onCloseClicked() {
        // The nullable cast turns this into a no-op while activity is null.
        val activity = activity as MainActivity?
        activity?.backOnApp()
    }


}
