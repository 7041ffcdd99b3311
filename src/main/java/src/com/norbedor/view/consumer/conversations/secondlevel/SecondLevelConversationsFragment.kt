/*
 * Shows one open question in detail and hosts a chat for its replies underneath. The question
 * travels in the arguments Bundle built by newInstance and is read back in onAttach, before
 * onViewCreated fills the header views from it. Tapping the author's name or flag asks
 * SecondLevelConversationsPresenter for that user's details. The presenter then calls back
 * setProgressBarVisibility around the request and displayUserDetails with the result.
 */
package com.norbedor.view.consumer.conversations.secondlevel

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.domain.model.OpenQuestion
import com.domain.model.UserDetails
import com.norbedor.R
import com.norbedor.databinding.SecondLevelConversationsFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.chat.ChatFragment
import com.norbedor.view.custom.CountryFlags
import com.norbedor.view.custom.DateUtils
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.SagaDialogs

class SecondLevelConversationsFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SecondLevelConversationsFragmentBinding
    /**
     * Built with this fragment so the presenter can call back setProgressBarVisibility and
     * displayUserDetails.
     */
    private val secondLevelConversationsPresenter =
        SecondLevelConversationsPresenter(this)
    /**
     * Filled in onAttach, which runs before onCreateView and onViewCreated read it.
     */
    private lateinit var openQuestion: OpenQuestion

    companion object {
        private const val G_OPEN_QUESTION = "OPEN_QUESTION"

        /**
         * Storing the question in the arguments Bundle lets the framework restore it when it
         * recreates the fragment through the no-argument constructor.
         */
        fun newInstance(openQuestion: OpenQuestion): SecondLevelConversationsFragment {
            val fragment = SecondLevelConversationsFragment()
            val arguments = Bundle().apply {
                putParcelable(G_OPEN_QUESTION, openQuestion)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arguments = requireArguments()
        // API 33 and later use the typed getParcelable, while older versions read untyped and
        // safe-cast. A missing key or wrong type gives null, and !! then throws, so the fragment
        // has to be created through newInstance.
        val openQuestion: OpenQuestion = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(G_OPEN_QUESTION, OpenQuestion::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(G_OPEN_QUESTION) as? OpenQuestion
        })!!
        this.openQuestion = openQuestion
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            SecondLevelConversationsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(
            this,
            "Conversations"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to name when nickname is null, empty or only whitespace.
        binding.tvUser.text = openQuestion.nickname.takeIf { !it.isNullOrBlank() }
            ?: openQuestion.name
        binding.tvCommentDate.text =
            DateUtils.timeAgoShort(openQuestion.timestamp, requireContext())
        binding.tvComment.text = openQuestion.question
        // The flag image is only set while a context is available.
        context?.let {
            // Country flag
            if (openQuestion.countryId != null) {
                binding.ivUserFlag.setImageResource(
                    CountryFlags.getResourceForCountryId(
                        openQuestion.countryId!!
                    )
                )
            } else {
                // Default flag drawable used when the question has no countryId.
                binding.ivUserFlag.setImageResource(R.drawable.ww)
            }
        }
        binding.ivUserVerified.visibility =
            if (openQuestion.verifiedUser) View.VISIBLE else View.GONE

        // Comments count
        if (openQuestion.commentsCount > 0) {
            binding.tvRepliesCount.visibility = View.VISIBLE
            binding.tvRepliesCount.text = openQuestion.commentsCount.toString() + ""
        } else {
            binding.tvRepliesCount.visibility = View.INVISIBLE
            binding.tvRepliesCount.text = ""
        }

        // The name and the flag trigger the same user-details request.
        binding.tvUser.setOnClickListener {
            secondLevelConversationsPresenter.getUserDetails(this.openQuestion.userId)
        }
        binding.ivUserFlag.setOnClickListener {
            secondLevelConversationsPresenter.getUserDetails(this.openQuestion.userId)
        }
        binding.ivBack.setOnClickListener {
            val mainActivity = activity as MainActivity?
            mainActivity?.backOnApp()
        }

        addChatWidget()
    }

    /**
     * Replaces the container's contents with a ChatFragment keyed by the question id. It uses
     * childFragmentManager so the chat's lifecycle follows this fragment. commitAllowingStateLoss
     * lets the commit run even after state was saved, but the transaction may then be lost on
     * restore.
     */
    private fun addChatWidget() {
        if (context != null && isAdded) {
            binding.chatContainer.removeAllViews()
            binding.chatContainer.visibility = View.VISIBLE
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(
                binding.chatContainer.id,
                ChatFragment.newInstance(
                    openQuestion.questionId.toString(),
                    "QUESTION_ID",
                    false,
                    null,
                    "Conversations"
                )
            ).commitAllowingStateLoss()
        }
    }

    /**
     * The isAdded check skips view updates once the fragment is detached, since presenter
     * callbacks can arrive after that.
     */
    fun setProgressBarVisibility(isVisible: Boolean) {
        if (isAdded) {
            binding.pbSecondLevelConversations.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The dialog is shown only while the fragment still has a context.
     */
    fun displayUserDetails(userDetails: UserDetails) {
        context?.let {
            SagaDialogs.showUserProperties(it, userDetails)
        }
    }
}
