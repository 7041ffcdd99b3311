/*
 * Fragment for one form question that searches matches for typed text and lets the user pick one.
 * onAttach reads the bundle written by newInstance, and onViewCreated wires the help icon, the
 * result list and a debounced text watcher. Each settled edit goes to AutoCompletePresenter, whose
 * callbacks show results, a no-results message or a retry dialog. A choice arrives in setResult,
 * which keeps the answer and stores the typed text in SurveyPresenter under the question id, so
 * onViewCreated can restore it. newInstance must set questionPrompt before the view is created.
 */
package com.norbedor.view.collect.widget.autocomplete

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.manager.SurveyPresenter
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonArray
import com.norbedor.R
import com.norbedor.adapter.AutoCompleteAdapter
import com.norbedor.databinding.AutocompleteWidgetBinding
import com.norbedor.view.collect.BaseWidget
import com.norbedor.view.collect.custom.ChoiceWidgetListener
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils
import app.util.helpers.CommonHelpers as ExceptionLogger
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.StringData
import org.javarosa.form.api.FormEntryPrompt

class AutoCompleteWidget : BaseWidget(), AutoCompleteView, ChoiceWidgetListener {

    /**
     * Set only by newInstance and not kept in the arguments, so onViewCreated depends on the
     * fragment having been built through newInstance.
     */
    private lateinit var questionPrompt: FormEntryPrompt
    private lateinit var binding: AutocompleteWidgetBinding
    private val autoCompletePresenter: AutoCompletePresenter = AutoCompletePresenter(this)
    private lateinit var autoCompleteName: String
    private lateinit var autoCompleteReference: String
    private lateinit var autoCompleteQueriedColumn: String
    /**
     * Stays null until onAttach finds a non-blank ANSWER argument or setResult replaces it;
     * getAnswer returns it unchanged.
     */
    private var answerData: IAnswerData? = null
    /**
     * Time of the latest edit, shared by every afterTextChanged call and the delayed checks it
     * posts; only a check that sees no newer edit goes on.
     */
    private var lastInputModify: Long = 0
    /**
     * Recorded by the touch listener because the click listener receives no coordinates.
     */
    private var lastTouchX = 0f

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arguments = requireArguments()
        // A missing name or reference becomes an empty string, and a missing queried column falls
        // back to "name".
        autoCompleteName = arguments.getString(KEY_NAME) ?: ""
        autoCompleteReference = arguments.getString(KEY_REFERENCE) ?: ""
        autoCompleteQueriedColumn = arguments.getString(KEY_QUERIED_COLUMN) ?: "name"
        val answer = arguments.getString(ANSWER_KEY)
        // A blank answer such as "  " leaves answerData null, the same as no answer.
        if (answer != null) {
            if (answer.isNotBlank()) answerData = StringData(answer)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here because the fragment manager adds the returned root
        // itself.
        binding = AutocompleteWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any failure during setup is sent to Crashlytics only in release mode but is always
        // logged, and the view stays partly wired instead of crashing.
        try {
            binding.tvQuestion.text = StringBuilderUtils.toHtml(questionPrompt.questionText)

            val questionHelpTest = questionPrompt.helpText
            if (!questionHelpTest.isNullOrBlank()) {
                // The icon takes index 2 of the relative drawables (start, top, end, bottom),
                // which the click check below reads back.
                binding.tvQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_question_mark,
                    0)
                // Returning false lets the event continue, so the click listener still fires.
                binding.tvQuestion.setOnTouchListener { _, event ->
                    lastTouchX = event.x
                    false
                }
                binding.tvQuestion.setOnClickListener {
                    val drawableRight = 2
                    val drawables = binding.tvQuestion.compoundDrawablesRelative
                    // A click opens help only when the last touch lies in the icon strip, e.g.
                    // width 600, right padding 16, icon 48 needs x >= 536.
                    if (drawables[drawableRight] != null &&
                        lastTouchX >= binding.tvQuestion.width - binding.tvQuestion.paddingRight - drawables[drawableRight]!!
                            .intrinsicWidth
                    ) {
                        context?.let { context ->
                            AlertDialog.Builder(context)
                                .setMessage(questionHelpTest)
                                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                                    dialog.dismiss()
                                }.setCancelable(false)
                                .show()
                        }
                    }
                }
            }

            val llm = LinearLayoutManager(context)
            binding.rvChoice.layoutManager = llm
            // The adapter gets this fragment as its listener, so a picked row comes back through
            // setResult.
            binding.rvChoice.adapter = AutoCompleteAdapter(this, autoCompleteReference, autoCompleteQueriedColumn, false)

            binding.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    inputChanged(s)
                }
            })
            val id = questionPrompt.question.id
            // Text saved by an earlier setResult for this question id is put back and searched
            // again.
            val savedValue = SurveyPresenter.getAutocompleteAnswer(id)
            if (savedValue != null) {
                restoreAnswer(savedValue)
            }
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
            ExceptionLogger.logExceptionMessage("error ", e, " in ${"onViewCreated"}()", SagaLog, TagUtils.getTAG(this))
        }
    }

    /**
     * Every edit posts a check 500 ms later, and only the check that finds no newer edit runs. For
     * edits at 0 and 300 ms, the check at 500 sees 200 ms and stops, while the one at 800 sees 500
     * and proceeds.
     */
    private fun inputChanged(s: Editable?) {
        lastInputModify = System.currentTimeMillis()

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (System.currentTimeMillis() - lastInputModify >= 500) {
                // The callback can run after the fragment has been removed, when binding must not
                // be touched.
                if (isAdded) {
                    // Empty input clears the list and hides the no-results label instead of
                    // querying.
                    if (s.isNullOrBlank()) {
                        binding.tvNoBrandsForInput.visibility = View.GONE
                        (binding.rvChoice.adapter as AutoCompleteAdapter?)?.clearList(true)
                    } else {
                        loadBrandsForCurrentInput()
                    }
                }
            }
        }, 500)
    }

    private fun loadBrandsForCurrentInput() {
        // A null text returns before the loading bar is shown.
        val input = binding.etInput.text?.toString() ?: return
        setLoadingBarVisible(true)
        autoCompletePresenter.getAutoComplete(autoCompleteName, autoCompleteReference, input)
    }

    private fun restoreAnswer(autoCompleteReferenceValue: String) {
        try {
            // setText below also fires the TextWatcher, which schedules its own debounced check
            // 500 ms later.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    setLoadingBarVisible(true)
                    binding.etInput.setText(autoCompleteReferenceValue)
                    loadBrandsForCurrentInput()
                }}, 300 + 15)
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
            ExceptionLogger.logExceptionMessage("error ", e, " in ${"restoreAnswer"}()", SagaLog, TagUtils.getTAG(this))
        }
    }

    companion object {

        private const val KEY_NAME = "NAME"
        private const val KEY_REFERENCE = "REFERENCE"
        private const val KEY_QUERIED_COLUMN = "QUERIED_COLUMN"
        private const val ANSWER_KEY = "ANSWER"
        private const val KEY_QUESTION_ID = "QUESTION_ID"

        /**
         * Builds the fragment; all values except the prompt go through the bundle, including the
         * current answer text and the question id that setResult reads back.
         */
        fun newInstance(
            questionPrompt: FormEntryPrompt,
            name: String,
            reference: String,
            queriedColumn: String,
        ): AutoCompleteWidget {
            val fragment = AutoCompleteWidget()
            fragment.questionPrompt = questionPrompt
            val bundle = Bundle()
            bundle.putString(KEY_NAME, name)
            bundle.putString(KEY_REFERENCE, reference)
            bundle.putString(KEY_QUERIED_COLUMN, queriedColumn)
            bundle.putString(ANSWER_KEY, questionPrompt.answerText)
            bundle.putInt(KEY_QUESTION_ID, questionPrompt.question.id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Ignored while the fragment is not attached, because presenter callbacks can arrive late.
     */
    override fun setLoadingBarVisible(isLoading: Boolean) {
        if (isAdded) {
            setProgressBarVisibility(isLoading)
        }
    }

    /**
     * Not cancelable, so the user must pick; Retry reruns the query for the current input, and
     * both buttons dismiss the dialog.
     */
    override fun autoCompleteListError() {
        context?.let { mContext ->
            activity?.let {
                if (isAdded) {
                    d_2.alertDialogWithTitle(mContext, R.string.warning)
                        .setMessage(getString(R.string.error_retrieving_brands))
                        .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                            loadBrandsForCurrentInput()
                            dialog.dismiss()
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    /**
     * A non-empty array is handed to the adapter and the list shown. An empty one clears the
     * adapter, hides the list and shows the no-results text followed by the input, e.g. the
     * message plus " abc".
     */
    override fun addAutoCompleteResult(jsonArray: JsonArray) {

        if (isAdded) {
            val listSize = jsonArray.size()
            if (listSize != 0) {
                binding.rvChoice.visibility = View.VISIBLE
                binding.tvNoBrandsForInput.visibility = View.GONE
                (binding.rvChoice.adapter as AutoCompleteAdapter).addAutoCompleteResults(jsonArray)
            } else {
                (binding.rvChoice.adapter as AutoCompleteAdapter).clearList(true)
                binding.rvChoice.visibility = View.GONE
                binding.tvNoBrandsForInput.visibility = View.VISIBLE

                val result = getString(R.string.no_results_found_for) + " ${binding.etInput.text}"
                binding.tvNoBrandsForInput.text = result
            }
        }
    }

    override fun getAnswer(): IAnswerData? {
        return answerData
    }

    /**
     * Stores the chosen answer but saves the input text, not the answer, under the question id,
     * and onViewCreated later restores that text.
     */
    override fun setResult(answerData: IAnswerData?) {
        this.answerData = answerData
        val id = requireArguments().getInt(KEY_QUESTION_ID)
        val value = binding.etInput.text.toString()
        SurveyPresenter.addAutoCompleteAnswer(id, value)
    }
}
