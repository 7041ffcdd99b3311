/*
 * Shows one form question whose choices are loaded remotely and listed for selection, withholding
 * the answer until the user has scrolled to the bottom marker view. newInstance sets the prompt
 * and the multi-choice flag as fields and passes the string settings in a Bundle, which onAttach
 * reads back. onViewCreated renders the question and asks the presenter for options; the presenter
 * is given this widget and answers through setChoiceOptions or displayErrorRetrievingChoices. The
 * adapter gets this widget as its ChoiceWidgetListener, and setResult stores the selection. Both
 * scrolling and setResult update endReached, which getAnswer checks.
 */
package com.norbedor.view.collect.widget.onlinechoice

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.norbedor.R
import com.norbedor.adapter.AutoCompleteAdapter
import com.norbedor.databinding.ChoiceWidgetBinding
import com.norbedor.view.collect.BaseWidget
import com.norbedor.view.collect.custom.ChoiceWidgetListener
import com.norbedor.view.collect.group.GroupQuestionFragment
import com.utils.SagaResult
import com.utils.StringBuilderUtils
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.StringData
import org.javarosa.form.api.FormEntryPrompt

class OnlineChoiceWidget : BaseWidget(), ChoiceWidgetListener {
    private val onlineChoicePresenter = OnlineChoicePresenter(this)
    private var questionPrompt: FormEntryPrompt? = null
    private var multiChoice = false
    private var answerData: IAnswerData? = null
    private lateinit var entity: String
    private lateinit var display: String
    private lateinit var answer: String
    private lateinit var filter: String

    private lateinit var binding: ChoiceWidgetBinding

    /**
     * Latest touch x on the question text, recorded before the click fires so showQuestionHelp can
     * tell whether the tap hit the help icon.
     */
    private var questionTouchX = 0f

    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        checkBottomReached()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments become empty strings, so these lateinit fields are set before
        // onViewCreated and retries read them.
        entity = arguments?.getString("ENTITY", "") ?: ""
        display = arguments?.getString("DISPLAY", "") ?: ""
        answer = arguments?.getString("ANSWER", "") ?: ""
        filter = arguments?.getString("FILTER", "") ?: ""
    }

    /**
     * Only ever set to true here, so reaching the bottom once unlocks the answer for the rest of
     * this instance.
     */
    private var endReached = false

    companion object {
        fun newInstance(
            questionPrompt: FormEntryPrompt,
            multiChoice: Boolean, entity: String, display: String, answer: String, filter: String,
        ): OnlineChoiceWidget {
            val newInstance = OnlineChoiceWidget()
            newInstance.questionPrompt = questionPrompt
            newInstance.multiChoice = multiChoice
            val bundle = Bundle()
            bundle.putString("ENTITY", entity)
            bundle.putString("DISPLAY", display)
            bundle.putString("ANSWER", answer)
            bundle.putString("FILTER", filter)
            newInstance.arguments = bundle
            return newInstance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = ChoiceWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup, including the fetch, runs only when a prompt was supplied; with a null prompt
        // the view stays empty.
        questionPrompt?.let { prompt ->
            with(binding.tvQuestion) {
                text = StringBuilderUtils.toHtml(prompt.questionText)
            }
            prompt.helpText?.let { helpText ->
                if (helpText.isNotBlank()) {
                    // Index 2 of the relative drawables is the end slot that showQuestionHelp
                    // later reads to size the tap target.
                    binding.tvQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_question_mark,
                        0,
                    )
                    binding.tvQuestion.setOnTouchListener { _, event: MotionEvent ->
                        questionTouchX = event.x
                        // Returning false leaves the event unconsumed, so the click listener below
                        // still runs.
                        false
                    }
                    binding.tvQuestion.setOnClickListener {
                        showQuestionHelp(helpText, it)
                    }
                }
            }

            if (multiChoice) binding.tvMultiChoiceTag.visibility = View.VISIBLE

            // Keeps the previously saved answer so getAnswer returns it unchanged if nothing new
            // is selected.
            answerData = prompt.answerValue

            onlineChoicePresenter.getChoiceOptions(entity, filter)
        }
    }

    fun setChoiceOptions(results: JsonArray) {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvChoice.layoutManager = linearLayoutManager
        // A new adapter is built on every call, so a successful retry replaces any earlier list
        // rather than appending to it.
        binding.rvChoice.adapter = AutoCompleteAdapter(this, display, answer, multiChoice)
        binding.rvChoice.adapter.let { adapter ->
            if (adapter is AutoCompleteAdapter) {
                adapter.addAutoCompleteResults(results)
            }
        }
        // Scrolling the outer scroll view rechecks whether the bottom marker has become visible.
        addScrollChangedListenerWhileAttached(binding.nsvChoice, scrollChangedListener)
    }

    fun displayErrorRetrievingChoices(isNetworkError: Boolean) {
        activity?.let { activity ->
            if (!activity.isFinishing && isAdded) {
                val title =
                    if (isNetworkError) getString(R.string.error) else getString(R.string.warning)
                val message =
                    if (isNetworkError) getString(R.string.cannot_retrieve_data) else getString(R.string.no_data_available)
                val alertDialog = AlertDialog.Builder(activity)
                alertDialog.setTitle(title)
                alertDialog.setMessage(message)
                // Network failures cannot be dismissed by tapping outside the dialog, so Retry is
                // the only way to close it; the "no data" warning can be cancelled.
                alertDialog.setCancelable(!isNetworkError)
                alertDialog.setPositiveButton(R.string.retry) { dialog: DialogInterface, _: Int ->
                    onRetryClicked()
                    dialog.dismiss()
                }
                alertDialog.show()
            }
        }
    }

    private fun onRetryClicked() {
        onlineChoicePresenter.getChoiceOptions(entity, filter)
    }

    override fun getAnswer(): IAnswerData? {
        // Example: a standalone widget whose user never scrolled down returns StringData holding
        // "END_NOT_REACHED" instead of the real answer; inside a GroupQuestionFragment this gate
        // is skipped.
        if (!endReached && !(parentFragment is GroupQuestionFragment)) return StringData(
            SagaResult.END_NOT_REACHED.name,
        )
        return answerData
    }

    override fun setResult(answer: IAnswerData?) {
        answerData = answer
        // Rechecking here lets a selection made while the bottom marker is already on screen count
        // as reaching the end without any scroll.
        checkBottomReached()
    }

    private fun checkBottomReached() {
        val rect = Rect()
        // getLocalVisibleRect returns true when any part of viewBottom is currently visible.
        val localVisibleRect = binding.viewBottom.getLocalVisibleRect(rect)
        if (localVisibleRect) endReached = true
    }

    private fun showQuestionHelp(questionHelp: String, it: View) {
        val drawable = binding.tvQuestion.compoundDrawablesRelative[2]
        if (drawable != null) {
            // Compares the last touch position with the start of the trailing help icon
            if (questionTouchX >= binding.tvQuestion.width - binding.tvQuestion.paddingRight - drawable.intrinsicWidth) {
                context?.let { context ->
                    val listener =
                        DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                        }
                    AlertDialog.Builder(context).setMessage(
                        questionHelp,
                    ).setPositiveButton(android.R.string.ok, listener).setCancelable(
                        false,
                    ).show()
                }
            }
        }
    }
}
