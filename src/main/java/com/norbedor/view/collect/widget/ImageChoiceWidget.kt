/*
 * Shows a single- or multi-select question as a two-column grid of image choices, with an optional
 * help icon that opens the question's help text. The prompt and the multi-choice flag are set
 * directly on the instance by newInstance. onViewCreated builds the adapter items, marking as
 * selected the choices that match an answer already stored on the prompt. answerData holds the
 * current answer: it is seeded from that stored answer and replaced through setResult. getAnswer
 * returns it unchanged.
 */
package com.norbedor.view.collect.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.R
import com.norbedor.adapter.ImageChoiceAdapter
import com.norbedor.adapter.SelectChoiceItem
import com.norbedor.databinding.ImageChoiceWidgetBinding
import com.norbedor.view.collect.BaseWidget
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.form.api.FormEntryPrompt

class ImageChoiceWidget : BaseWidget() {

    private var multiChoice = false
    /**
     * X position of the latest touch on the question text. The click handler uses it to tell a tap
     * on the end icon from a tap elsewhere.
     */
    private var lastTouchX = 0f
    private lateinit var binding: ImageChoiceWidgetBinding
    private var questionPrompt: FormEntryPrompt? = null
    /**
     * Null until an existing answer is bound or setResult is called, so getAnswer returns null for
     * an untouched question.
     */
    private var answerData: IAnswerData? = null

    companion object {

        /**
         * These fields are not saved in the fragment arguments. If the fragment is created again
         * through its no-argument constructor, questionPrompt is null and onViewCreated builds
         * nothing.
         */
        fun newInstance(
            questionPrompt: FormEntryPrompt,
            multiChoice: Boolean
        ): ImageChoiceWidget {
            val imageChoiceWidget = ImageChoiceWidget()
            imageChoiceWidget.questionPrompt = questionPrompt
            imageChoiceWidget.multiChoice = multiChoice
            return imageChoiceWidget
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ImageChoiceWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            if (questionPrompt == null) {
                return
            }

            val adapterItems = ArrayList<SelectChoiceItem>()
            binding.tvQuestion.text =
                StringBuilderUtils.toHtml(questionPrompt!!.questionText)
            val helpText: String? = questionPrompt?.helpText
            if (!helpText.isNullOrBlank()) {
                binding.tvQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_question_mark, 0
                )
                // Returning false leaves the touch unconsumed, so the click listener below still
                // fires after the position is recorded.
                binding.tvQuestion.setOnTouchListener { _, event ->
                    lastTouchX = event.x
                    false
                }
                binding.tvQuestion.setOnClickListener {
                    onQuestionIconClick(helpText, it)
                }
            }

            if (multiChoice) {
                binding.tvMultiChoiceTag.visibility = android.view.View.VISIBLE
            }
            // A question with no stored answer lists every choice unselected. Otherwise
            // bindDoneChoiceQuestion restores the selection and sets answerData.
            if (questionPrompt?.answerValue == null) {
                for (choice in questionPrompt!!.selectChoices) {
                    adapterItems.add(SelectChoiceItem(choice))
                }
            } else {
                bindDoneChoiceQuestion(questionPrompt!!, adapterItems)
            }

            val layoutManager =
                GridLayoutManager(
                    context, 2
                )
            binding.rvChoice.layoutManager = layoutManager
            // The adapter is given this widget and the prompt along with the items and the
            // multi-choice flag.
            binding.rvChoice.adapter = ImageChoiceAdapter(
                adapterItems, multiChoice, this, questionPrompt!!
            )
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            SagaLog.e(TagUtils.getTAG(this@ImageChoiceWidget), "error $e in onViewCreated()")
        }
    }

    private fun onQuestionIconClick(message: String?, view: View) {
        val compoundDrawables = binding.tvQuestion.compoundDrawablesRelative
        // Index 2 of compoundDrawablesRelative is the end drawable, the question-mark icon set in
        // onViewCreated.
        val iconDrawable = compoundDrawables[2]
        if (iconDrawable != null) {
            // The dialog opens only for taps within the icon's width from the right padding edge.
            // With width 600, paddingRight 16 and an icon width of 48, that means lastTouchX of
            // 536 or more.
            if (lastTouchX
                >= binding.tvQuestion.width - binding.tvQuestion.paddingRight - iconDrawable.intrinsicWidth
            ) {
                context?.let { context ->
                    AlertDialog.Builder(context)
                        .setMessage(message)
                        .setPositiveButton(
                            android.R.string.ok,
                            { di: DialogInterface, i: Int ->
                                onDialogOkClick(di, i)
                            })
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    private fun onDialogOkClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun bindDoneChoiceQuestion(
        formEntryPrompt: FormEntryPrompt,
        adapterItems: ArrayList<SelectChoiceItem>
    ) {
        answerData = formEntryPrompt.answerValue
        val answerText = formEntryPrompt.answerText
        // Used only in the multi-choice branch, where a null result leaves every item unselected.
        val selectedValues = selectedValues(answerData)
        for (choice in formEntryPrompt.selectChoices) {
            val item = SelectChoiceItem(choice)
            if (multiChoice) {
                // Multi-choice matches when the choice value is one of the stored selections.
                if (selectedValues?.contains(choice.value) == true) {
                    item.isSelected = true
                }
            } else if (answerText == formEntryPrompt.getSelectChoiceText(choice)) {
                item.isSelected = true
            }

            adapterItems.add(item)
        }
    }

    /**
     * Returns whatever answerData last held: the answer bound in onViewCreated, the value passed
     * to setResult, or null.
     */
    override fun getAnswer(): IAnswerData? {
        return answerData
    }

    /**
     * Replaces the stored answer outright. Passing null clears it, so getAnswer then returns null.
     */
    fun setResult(answerData: IAnswerData?) {
        this.answerData = answerData
    }
}
