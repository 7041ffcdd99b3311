/*
 * Shows a feedback form with two five-level ratings, how easy and how interesting the interview
 * was, plus an optional free-text comment, and sends them through FeedbackPresenter. The interview
 * id comes in through the arguments bundle built by newInstance and is read in onAttach, before
 * the send button can be pressed. Pressing send checks that both ratings are picked, disables the
 * button and starts the post. The presenter then calls back postFeedbackSuccess, which leaves for
 * the home page, or postFeedbackFailed, which re-enables the button and offers a retry.
 */
package com.norbedor.view.collect.reward.feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbedor.R
import com.norbedor.adapter.SimpleChoiceItem
import com.norbedor.adapter.SimpleTextAdapter
import com.norbedor.databinding.FeedbackFragmentBinding
import com.norbedor.view.collect.BaseFragment
import com.norbedor.view.collect.collect.CollectFragment
import com.norbedor.view.custom.SagaDialogs
import com.utils.SagaLog
import com.utils.TagUtils
import org.javarosa.core.model.data.IAnswerData

class FeedbackFragment : BaseFragment(){

    private lateinit var binding: FeedbackFragmentBinding
    /**
     * Stays null until onAttach, and sendFeedback force-unwraps it, so the fragment must be built
     * with newInstance.
     */
    private var interviewId: Int? = null
    private val feedbackPresenter = FeedbackPresenter(this)

    companion object {

        fun newInstance(interviewId: Int): FeedbackFragment {
            return FeedbackFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read back in onAttach.
                    putInt("INTERVIEW_ID", interviewId)
                }
            }
        }
    }

     override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bundle.getInt gives 0 if the key is absent; the result is null only when there is no
        // arguments bundle at all.
        interviewId = arguments?.getInt("INTERVIEW_ID")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeedbackFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This screen yields no form answer, so it always returns null.
     */
    override fun getAnswer(): IAnswerData? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManagerEasy = LinearLayoutManager(context)
        binding.rvEasy.layoutManager = linearLayoutManagerEasy
        val linearLayoutManagerInteresting = LinearLayoutManager(context)
        binding.rvInteresting.layoutManager = linearLayoutManagerInteresting
        // Each item's id, 1 to 5 from the worst to the best level, is the value posted; for
        // example, choosing "easy" sends 4.
        val easyItems = ArrayList<SimpleChoiceItem>(5)
        easyItems.add(SimpleChoiceItem(getString(R.string.very_difficult), 1))
        easyItems.add(SimpleChoiceItem(getString(R.string.difficult), 2))
        easyItems.add(SimpleChoiceItem(getString(R.string.neither_easy_nor_difficult), 3))
        easyItems.add(SimpleChoiceItem(getString(R.string.easy), 4))
        easyItems.add(SimpleChoiceItem(getString(R.string.very_easy), 5))
        val interestingItems = ArrayList<SimpleChoiceItem>(5)
        interestingItems.add(SimpleChoiceItem(getString(R.string.very_boring), 1))
        interestingItems.add(SimpleChoiceItem(getString(R.string.boring), 2))
        interestingItems.add(SimpleChoiceItem(getString(R.string.neither_boring_nor_interesting), 3))
        interestingItems.add(SimpleChoiceItem(getString(R.string.interesting), 4))
        interestingItems.add(SimpleChoiceItem(getString(R.string.very_interesting), 5))
        binding.rvEasy.adapter = SimpleTextAdapter(easyItems)
        binding.rvInteresting.adapter = SimpleTextAdapter(interestingItems)
        binding.btnSend.setOnClickListener { sendFeedback() }
    }

    private fun sendFeedback() {
        // getSelectedItem returns null when nothing has been chosen in that list.
        val selectedEasyItem = (binding.rvEasy.adapter as SimpleTextAdapter?)?.getSelectedItem()
        val selectedInterestingItem = (binding.rvInteresting.adapter as SimpleTextAdapter?)?.getSelectedItem()
        // A blank comment is sent as no comment
        val comment = binding.etFeedback.text.toString().ifBlank { null }
        // Both ratings are required; the comment is optional.
        if (selectedEasyItem != null && selectedInterestingItem != null) {
            // This stops a second post while one is in flight; only postFeedbackFailed turns the
            // button back on, since success navigates away.
            binding.btnSend.isEnabled = false
            feedbackPresenter.postFeedback(interviewId!!, selectedEasyItem.id, selectedInterestingItem.id, comment)
        } else {
            Toast.makeText(context, getString(R.string.missing_values), Toast.LENGTH_LONG).show()
        }
    }

    fun postFeedbackSuccess() {
        // The callback may arrive after the fragment is detached, and getString would then throw.
        if (isAdded) {
            SagaLog.log(TagUtils.getTAG(this), "feedback_sent_successfully")
            Toast.makeText(context, getString(R.string.feedback_sent_successfully), Toast.LENGTH_LONG).show()
            (parentFragment as CollectFragment?)?.returnToHomePage(true)
        }
    }

    fun postFeedbackFailed() {
        val context = context
        val activity = activity
        if (context != null && activity != null && isAdded && !activity.isFinishing) {
            binding.btnSend.isEnabled = true
            // The retry calls sendFeedback again, so it re-reads the current selections and
            // comment.
            SagaDialogs.showNetworkErrorDialog(this, true) { sendFeedback() }
        }
    }

}
