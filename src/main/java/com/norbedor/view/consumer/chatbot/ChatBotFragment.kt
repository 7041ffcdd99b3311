/*
 * Hosts a support chat screen backed by ChatBotPresenter. When the view is created, the presenter
 * sets up the chat and sends a welcome request. Each message the user types goes to the presenter
 * and is also shown in the list as the user's own message. The presenter then calls back with
 * answers, progress changes and end-of-conversation signals, which reveal the contact-us or
 * delete-account buttons or hide the input row. If setup throws, the error is logged, and sent to
 * Crashlytics only in release mode, and the contact-us screen opens instead.
 */
package com.norbedor.view.consumer.chatbot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.domain.manager.LocaleManager
import com.domain.manager.PollUserManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.adapter.SupportChatAdapter
import com.norbedor.databinding.SupportChatFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.about.delete.DeleteAccountFragment
import com.norbedor.view.consumer.contactus.ContactUsFragment
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.custom.FragmentUtils
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils

import app.util.helpers.CommonHelpers

class ChatBotFragment : MenuChildFragment() {
    /**
     * Built when the fragment is instantiated, so the user id used as session id and the language
     * are read once per fragment instance.
     */
    private val chatBotPresenter = ChatBotPresenter(
        this,
        "YOUR_PROJECT_ID",
        "europe-west1",
        "YOUR_AGENT_ID",
        PollUserManager.getUserId().toString(),
        LocaleManager.getLocaleLanguageEnglishDefault()
    )
    private lateinit var binding: SupportChatFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = com.norbedor.databinding.SupportChatFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The display-button methods switch the activity-wide window to ADJUST_PAN, so this restores
     * ADJUST_RESIZE, since the window setting would otherwise outlive this screen.
     */
    override fun onDestroyView() {
        activity?.runOnUiThread {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Chat Bot")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load chat bot.
        try {
            // Setup ends by sending the welcome request, which calls setTaskRunning(true), so
            // binding must already be inflated here.
            chatBotPresenter.setUpChatBot(requireContext())
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            CommonHelpers.logExceptionMessage(
                "error ", e,
                " in onViewCreated()", SagaLog, TagUtils.getTAG(this)
            )

            // Open contact us screen in case of error.
            (activity as MainActivity?)?.openFragment(ContactUsFragment.newInstance(source = "chat"))
        }
        binding.ivSend.setOnClickListener { sendSupportMessage() }
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvChat.layoutManager = linearLayoutManager
        // agentAnswer and sendSupportMessage cast the RecyclerView adapter to SupportChatAdapter,
        // so this must be the adapter in place when messages arrive.
        binding.rvChat.adapter = SupportChatAdapter()
        binding.btnContactUs.setOnClickListener {
            (activity as MainActivity?)?.openFragment(ContactUsFragment.newInstance(source = "chat"))
        }
        binding.btnDeleteMyAccount.setOnClickListener {
            (activity as MainActivity?)?.openFragment(DeleteAccountFragment.newInstance())
        }
    }

    /**
     * Adds the agent's answer to the chat.
     */
    fun agentAnswer(answer: String) {
        // Called by the presenter on success with the agent's reply text.
        val adapter = binding.rvChat.adapter as SupportChatAdapter
        adapter.addSupportMsg(SupportChatAdapter.SupportMsg(answer.trim(), false))
        // Scrolls to the last index, e.g. with 3 messages it scrolls to position 2, so the newest
        // answer is visible.
        binding.rvChat.scrollToPosition(adapter.itemCount - 1)
    }

    /**
     * Displays contact us button.
     */
    fun displayContactUsButton() {
        activity?.runOnUiThread {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            binding.llButtons.visibility = View.VISIBLE
            binding.btnContactUs.visibility = View.VISIBLE
        }
    }

    /**
     * Displays delete my account button.
     */
    fun displayDeleteMyAccountButton() {
        activity?.runOnUiThread {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            binding.llButtons.visibility = View.VISIBLE
            binding.btnDeleteMyAccount.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the text field and send row for good on the presenter's close_chat event, so no
     * further messages can be sent.
     */
    fun disableSend() {
        activity?.runOnUiThread {
            binding.etMessage.visibility = View.GONE
            binding.rlSend.visibility = View.GONE
        }
    }

    private fun sendSupportMessage() {
        // Input is trimmed, so " hi " is sent as "hi", and input that is only whitespace sends
        // nothing.
        val test = binding.etMessage.text.toString().trim()
        if (test.isNotBlank()) {
            // The request starts before the message is echoed, and false marks it as a normal
            // message rather than the welcome request.
            chatBotPresenter.detectIntent(test, false)
            (binding.rvChat.adapter as SupportChatAdapter).addSupportMsg(
                SupportChatAdapter.SupportMsg(
                    test,
                    true
                )
            )
            // Clears the field only after a message was sent.
            binding.etMessage.setText("")
        }
    }

    fun setTaskRunning(taskRunning: Boolean) {
        // Presenter callbacks can arrive after the fragment is detached, so the progress bar is
        // only touched while the fragment is added.
        if(isAdded) {
            binding.pbSupportChat.visibility = if (taskRunning) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Creates new instance of the [ChatBotFragment].
         */
        fun newInstance(): ChatBotFragment {
            return ChatBotFragment()
        }
    }
}
