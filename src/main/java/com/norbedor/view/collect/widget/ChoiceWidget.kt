/*
 * Shows a single or multi choice question as a scrolling list and holds back its answer until the
 * user has seen the whole list. newInstance sets the prompt and the multiChoice flag.
 * onViewCreated then builds SelectChoiceItem entries, marking stored selections through
 * bindDoneChoiceQuestion, and hands them to ChoiceAdapter. answerData comes either from the stored
 * answer or from setResult. Outside a GroupQuestionFragment, getAnswer returns an END_NOT_REACHED
 * marker until endReached is set by scrolling or by setResult. A help icon on the question text
 * opens the help text in a dialog when the tap lands on the icon.
 */
package com.norbedor.view.collect.widget

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.R
import com.norbedor.adapter.ChoiceAdapter
import com.norbedor.adapter.SelectChoiceItem
import com.norbedor.databinding.ChoiceWidgetBinding
import com.norbedor.view.collect.BaseWidget
import com.norbedor.view.collect.group.GroupQuestionFragment
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SagaResult
import com.utils.StringBuilderUtils
import com.utils.TagUtils
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.StringData
import org.javarosa.form.api.FormEntryPrompt

class ChoiceWidget : BaseWidget() {
    /**
     * Only ever changes from false to true, once the bottom marker has been seen; nothing resets
     * it.
     */
    private var endReached = false
    private var multiChoice = false
    /**
     * X of the last touch on the question text, in that view's coordinates, so showHelpDialog can
     * tell a tap on the icon from a tap on the text.
     */
    private var lastTouchX = 0f
    private var answerData: IAnswerData? = null
    private var questionPrompt: FormEntryPrompt? = null
    private lateinit var binding: ChoiceWidgetBinding

    /**
     * Returns true if at least one choice has non-blank "image" text; the loop does not stop at
     * the first match. The result is passed to ChoiceAdapter.
     */
    private fun hasImages(selectItemList: ArrayList<SelectChoiceItem>): Boolean {
        var hasImage = false
        selectItemList.forEach {
            val specialFormSelectChoiceText = questionPrompt!!.getSpecialFormSelectChoiceText(
                it.choice,
                "image"
            )
            if (specialFormSelectChoiceText != null && specialFormSelectChoiceText.isNotBlank()) {
                hasImage = true
            }
        }
        return hasImage
    }

    /**
     * return END_NOT_REACHED while the bottom of the question has not been
     * reached outside a group, else the selected answer
     *
     * @return [SagaResult.END_NOT_REACHED] or [answerData]
     */
    override fun getAnswer(): IAnswerData? {
        val insideGroup = parentFragment is GroupQuestionFragment
        // Example: end not reached outside a group gives StringData("END_NOT_REACHED"). Inside a
        // group, answerData is returned even unscrolled, and it is null if nothing was chosen.
        return if (!endReached && !insideGroup) {
            StringData(SagaResult.END_NOT_REACHED.name)
        } else answerData
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChoiceWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception while binding is logged, and in release mode also recorded to Crashlytics,
        // so the view may be left partly filled.
        try {
            questionPrompt?.let { questionPrompt ->
                val selectItemList = ArrayList<SelectChoiceItem>()
                binding.tvQuestion.text = StringBuilderUtils.toHtml(questionPrompt.questionText)
                val helpText = questionPrompt.helpText
                if (helpText.isNullOrBlank().not()) {
                    // The icon goes in the end slot, which showHelpDialog reads back as index 2 of
                    // the relative drawables.
                    binding.tvQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_question_mark,
                        0
                    )
                    binding.tvQuestion.setOnTouchListener { _, event ->
                        lastTouchX = event.x
                        // Returning false leaves the event unconsumed, so the click listener below
                        // still fires after lastTouchX is recorded.
                        false
                    }
                    binding.tvQuestion.setOnClickListener {
                        showHelpDialog(this, helpText, it)
                    }
                }
                if (multiChoice) {
                    binding.tvMultiChoiceTag.visibility = View.VISIBLE
                }
                // With no stored answer every item starts unselected, and answerData stays null
                // until setResult.
                if (questionPrompt.answerValue == null) {
                    questionPrompt.selectChoices.forEach {
                        selectItemList.add(SelectChoiceItem(it))
                    }
                } else {
                    bindDoneChoiceQuestion(questionPrompt, selectItemList)
                }
                val viewLayoutManager = LinearLayoutManager(context)
                binding.rvChoice.layoutManager = viewLayoutManager
                binding.rvChoice.adapter = ChoiceAdapter(
                    selectItemList,
                    multiChoice,
                    this,
                    questionPrompt,
                    hasImages(selectItemList)
                )
                // the end counts as reached once the bottom marker view becomes visible
                val listener = ViewTreeObserver.OnScrollChangedListener {
                    val rect = Rect()
                    if (binding.viewBottom.getLocalVisibleRect(rect)) {
                        endReached = true
                    }
                }
                // The listener only runs when the scroll position changes, so a list short enough
                // not to scroll has to be marked as seen by setResult instead.
                addScrollChangedListenerWhileAttached(binding.nsvChoice, listener)
            }
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode())
                FirebaseCrashlytics.getInstance().recordException(e)
            SagaLog.e(TagUtils.getTAG(this), "error $e in onViewCreated()")
        }
    }

    private fun bindDoneChoiceQuestion(
        questionPrompt: FormEntryPrompt,
        selectItemList: ArrayList<SelectChoiceItem>
    ) {
        answerData = questionPrompt.answerValue
        val answerText = questionPrompt.answerText
        val selectedValues = selectedValues(answerData)
        questionPrompt.selectChoices.forEach {
            val selectChoiceItem = SelectChoiceItem(it)
            if (multiChoice) {
                // Multi choice matches when the choice value is one of the stored selections.
                if (selectedValues?.contains(it.value) == true) {
                    selectChoiceItem.isSelected = true
                }
            } else {
                // Single choice matches on displayed text, not value. With answer text "Yes", only
                // the choice whose text is "Yes" is marked, and two choices sharing that text
                // would both be marked.
                if (answerText == questionPrompt.getSelectChoiceText(it)) {
                    selectChoiceItem.isSelected = true
                }
            }
            selectItemList.add(selectChoiceItem)
        }
    }

    /**
     * set the result answer of choice widget
     * @param answerData the selected answer
     */
    fun setResult(answerData: IAnswerData?) {
        this.answerData = answerData
        val rect = Rect()
        // Checks the bottom marker at the moment of selection, so a fully visible list counts as
        // read without any scroll event.
        val visible = binding.viewBottom.getLocalVisibleRect(rect)
        if (visible) {
            this.endReached = true
        }
    }

    companion object {
        /**
         * @param questionPrompt the [FormEntryPrompt] of the question
         * @param multiChoice whether the question is a multi choice question
         */
        fun newInstance(
            questionPrompt: FormEntryPrompt,
            multiChoice: Boolean
        ): ChoiceWidget {
            val choiceWidget = ChoiceWidget()
            choiceWidget.questionPrompt = questionPrompt
            choiceWidget.multiChoice = multiChoice
            return choiceWidget
        }

        /**
         * show help dialog for help question
         *
         * @param widget ChoiceWidget
         * @param hintText question hint (help)
         * @param v view -> TextView
         */
        private fun showHelpDialog(widget: ChoiceWidget, hintText: String, v: View) {
            val d =
                widget.binding.tvQuestion.compoundDrawablesRelative[2]
            if (d != null) {
                // The dialog opens only when the last touch is at least width − paddingRight − icon
                // width, e.g. 400 − 16 − 24 = 360, which is where the help icon starts.
                if (widget.lastTouchX >= widget.binding.tvQuestion.width - widget.binding.tvQuestion.paddingRight - d.intrinsicWidth) {
                    // Context is null once the fragment is detached, and then no dialog is shown.
                    widget.context?.let {
                        AlertDialog.Builder(it)
                            .setMessage(hintText)
                            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                            .setCancelable(false)
                            .show()
                    }
                }
            }
        }
    }
}
