/*
 * Screen where the user writes a question, picks a category in a child dialog and submits both
 * through the presenter. The fragment checks the input itself and stores the category that the
 * dialog returns through categorySelected. The presenter then calls back into questionSent,
 * tooManyQuestions, displayNetworkError and setProgressBarVisibility. The network error dialog
 * retries by running the same checks and send again. Binding is set in onCreateView, so the click
 * handlers and these callbacks depend on the view already existing.
 */
package com.norbedor.view.consumer.conversations.askquestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.domain.model.OpenQuestionsCategory
import com.norbedor.R
import com.norbedor.databinding.AskQuestionFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.conversations.conversationscategories.ConversationsCategoriesDialog
import com.norbedor.view.consumer.conversations.conversationscategories.ConversationsCategoriesListener
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.SagaDialogs
import com.utils.TagUtils

class AskQuestionFragment: Fragment(), ConversationsCategoriesListener {


    private lateinit var binding: AskQuestionFragmentBinding


    /**
     * Built together with the fragment, before any view exists, so its callbacks reach binding
     * only once a request is made from the created screen.
     */
    private val askQuestionPresenter = AskQuestionPresenter(this)

    /**
     * Null until a category is picked, and sending is refused while it stays null.
     */
    private var selectedCategory: OpenQuestionsCategory? = null

    companion object {
        fun newInstance(): AskQuestionFragment {
            return AskQuestionFragment()
        }
    }

    private fun sendQuestion() {
        // Trimmed so that whitespace-only input counts as blank, and the trimmed text is what gets
        // posted.
        val question = binding.etInput.text.toString().trim()

        if (question.isBlank()) {
            Toast.makeText(context, getString(R.string.please_write_something), Toast.LENGTH_LONG).show()
        } else {
            if (selectedCategory == null) {
                Toast.makeText(context, getString(R.string.select_one_category), Toast.LENGTH_LONG).show()
            }else {
                // Reached only when the check above found a category, which is why the non-null
                // assertion holds.
                askQuestionPresenter.postOpenQuestion(question, selectedCategory!!)
            }
        }
    }

    /**
     * Receives the dialog's choice. A null choice shows the "all" label but also clears the stored
     * category, so sending is blocked again.
     */
    override fun categorySelected(selectedCategory: OpenQuestionsCategory?) {
        if(selectedCategory != null){
            binding.tvCategoriesHint.text = selectedCategory.name
        }else {
            binding.tvCategoriesHint.text = getString(R.string.all)
        }

        this.selectedCategory = selectedCategory
    }

    fun displayNetworkError() {
        // The retry reruns sendQuestion, which reads the current text and category, so any edits
        // made in the meantime are what get resent.
        SagaDialogs.showNetworkErrorDialog(this, true){
            sendQuestion()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AskQuestionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Conversations")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llCategories.setOnClickListener {
            // Passes the current selection to the dialog, and the result comes back through
            // categorySelected.
            ConversationsCategoriesDialog.newInstance(selectedCategory)
                .show(this@AskQuestionFragment.childFragmentManager, TagUtils.getTAG(this))
        }
        binding.btnSend.setOnClickListener {
            sendQuestion()
        }
        binding.ivBack.setOnClickListener {
            (activity as MainActivity?)?.backOnApp()
        }
    }

    fun questionSent() {
        context?.apply {
            // Skips the dialog if the fragment has left its activity while the request was
            // running.
            if (isAdded) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                // Cannot be dismissed any other way, so OK is the only exit and it also navigates
                // back.
                builder.setCancelable(false)
                builder.setView(R.layout.question_sent_dialog)
                builder.setPositiveButton(getString(android.R.string.ok)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    (activity as MainActivity?)?.backOnApp()
                }
                builder.show()
            }
        }
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        if (isAdded) {
            binding.pbAskQuestion.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun tooManyQuestions() {
        // The toast is shown only while the fragment is attached and visible.
        if (isAdded && isVisible) {
            Toast.makeText(context, getString(R.string.too_many_questions), Toast.LENGTH_LONG).show()
        }
    }


}
