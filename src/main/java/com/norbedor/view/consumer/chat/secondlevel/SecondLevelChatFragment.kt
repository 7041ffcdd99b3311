/*
 * Shows a single chat comment in a header (author, date, text, vote state, counts, flag, verified
 * badge) and embeds a ChatFragment below it, built for that comment's id. newInstance packs the
 * comment, ext id, ext type and feature into the arguments. onAttach unpacks them into the
 * lateinit fields. onViewCreated fills the header and then adds the child chat. The fields must be
 * set in onAttach before onViewCreated and onResume read them.
 */
package com.norbedor.view.consumer.chat.secondlevel

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.domain.model.ChatComment
import com.norbedor.R
import com.norbedor.databinding.SecondLevelChatFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.chat.ChatFragment
import com.norbedor.view.custom.CountryFlags
import com.norbedor.view.custom.DateUtils
import com.norbedor.view.custom.FragmentUtils
import com.utils.SharedPref

class SecondLevelChatFragment : Fragment() {

    private lateinit var binding: SecondLevelChatFragmentBinding

    private lateinit var comment: ChatComment
    private lateinit var extId: String
    private lateinit var extType: String
    private lateinit var feature: String

    /**
     * The guard skips the transaction when the fragment has no context or is not added. replace
     * swaps out any child already in the container. commitAllowingStateLoss lets the commit run
     * even after state was saved, at the risk of it being dropped on restore.
     */
    private fun addChatWidget() {
        if (context != null && isAdded) {
            binding.chatContainer.removeAllViews()
            binding.chatContainer.visibility = View.VISIBLE
            childFragmentManager
                .beginTransaction()
                .replace(
                    binding.chatContainer.id,
                    ChatFragment.newInstance(extId, extType, false, comment.commentId, feature)
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireArguments().let {
            // Typed lookup on API 33+, cast-checked lookup below
            comment = (if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("COMMENT", ChatComment::class.java)
            } else {
                it.getParcelable<Parcelable>("COMMENT") as? ChatComment
            })!!
            extId = it.getString("EXT_ID") ?: ""
            // EXT_TYPE and FEATURE are required, so a missing key throws here. The same applies to
            // a missing or non-ChatComment COMMENT in the cast above.
            extType = it.getString("EXT_TYPE")!!
            feature = it.getString("FEATURE")!!

            // Both a missing and an empty EXT_ID reach this branch, because the null case was
            // turned into "" above.
            if (extId == "") {
                extId = SharedPref.getString("ext_id")
                it.putString("EXT_ID", extId)
            }
            // Runs on every attach, after the fallback read above. The fallback is kept in the
            // arguments, so a later attach does not depend on the cleared prefs.
            SharedPref.clearNotificationPrefs()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and read by onViewCreated and addChatWidget, so neither may
        // run before this.
        binding = SecondLevelChatFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, feature)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCommentDate.text = DateUtils.timeAgoShort(comment.timestamp, requireContext())
        binding.tvComment.text = comment.comment

        // The nickname wins unless it is null or blank. For example, a nickname of "  " shows the
        // name instead.
        binding.tvUser.text = comment.nickname?.ifBlank { comment.name } ?: comment.name

        // true selects only the upvote icon and false only the downvote icon, leaving the other
        // icon as laid out. null resets both icons to unselected.
        comment.userLike?.let { userLike ->
            if (userLike) {
                binding.ivLike.setImageResource(R.drawable.ic_upvote_selected)
            } else {
                binding.ivDislike.setImageResource(R.drawable.ic_downvote_selected)
            }
        } ?: run {
            binding.ivLike.setImageResource(R.drawable.ic_upvote)
            binding.ivDislike.setImageResource(R.drawable.ic_downvote)
        }

        // Set like count if there are likes
        if (comment.likesCount > 0) {
            binding.tvLikesCount.visibility = View.VISIBLE
            binding.tvLikesCount.text = comment.likesCount.toString()
        } else {
            // INVISIBLE rather than GONE keeps the view's space, so neighbouring views do not
            // shift when the count is zero.
            binding.tvLikesCount.visibility = View.INVISIBLE
        }

        // Set reply count if there are replies
        if (comment.parentComments > 0) {
            binding.tvRepliesCount.visibility = View.VISIBLE
            binding.tvRepliesCount.text = comment.parentComments.toString()
        } else {
            binding.tvRepliesCount.visibility = View.INVISIBLE
            binding.tvRepliesCount.text = ""
        }

        if (context != null) {
            // A comment with no country id gets the R.drawable.ww flag instead of a country
            // lookup.
            if (comment.countryId != null) {
                binding.ivUserFlag.setImageResource(
                    CountryFlags.getResourceForCountryId(comment.countryId!!)
                )
            } else {
                binding.ivUserFlag.setImageResource(R.drawable.ww)
            }
        }

        if (comment.verifiedUser) {
            binding.ivUserVerified.visibility = View.VISIBLE
        } else {
            binding.ivUserVerified.visibility = View.GONE
        }

        binding.ivBack.setOnClickListener { (activity as MainActivity?)?.backOnApp() }
        addChatWidget()
    }

    companion object {
        fun newInstance(
            comment: ChatComment, extId: String,
            extType: String, feature: String
        ): SecondLevelChatFragment {
            // The argument keys here must match the ones onAttach reads.
            return SecondLevelChatFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("COMMENT", comment)
                    putString("EXT_ID", extId)
                    putString("EXT_TYPE", extType)
                    putString("FEATURE", feature)
                }
            }
        }
    }
}
