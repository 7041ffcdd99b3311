package com.norbedor.view.collect.widget.pulldata

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.helpers.CommonHelpers
import com.domain.manager.SurveyPresenter
import com.norbedor.R
import com.norbedor.databinding.InvisibleWidgetBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.collect.BaseWidget
import com.norbedor.view.collect.JRPresenter
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.StringData
import org.javarosa.form.api.FormEntryPrompt
import java.util.HashMap

class PullDataWidget : BaseWidget() {

    private lateinit var binding: InvisibleWidgetBinding

    private val pullDataPresenter: PullDataPresenter = PullDataPresenter(this)

    private var next: Boolean = false
    private lateinit var name: String
    private lateinit var queried: String
    private lateinit var reference: String
    private lateinit var value: String
    private var answerData: IAnswerData? = null
    private var invalidArguments: Boolean = false


    private fun displayInvalidArgumentsAlert() {

        activity?.let { act ->
            if (!act.isFinishing && isAdded) {
                // Not cancelable: the only way out is back to the menu, because the widget cannot
                // produce an answer.
                CommonHelpers.titledDialogBuilder(act, R.string.error)
                        .setMessage(getString(R.string.cannot_retrieve_data))
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok) { dialog, _ ->
                            //Close the dialog and go back to the menu
                            dialog.dismiss()
                            (activity as MainActivity?)?.openMenu()
                        }
                        .show()
            }
        }
    }


    fun displayNetworkError() {

        // No dialog once the fragment has left a live activity, since a search can finish after
        // that.
        activity?.let { act ->
            if (!act.isFinishing && isAdded) {
                CommonHelpers.titledDialogBuilder(act, R.string.error)
                        .setMessage(getString(R.string.cannot_retrieve_data))
                        .setCancelable(false)
                        .setPositiveButton(R.string.retry) { dialog, _ ->
                            //Retry the search
                            val options: MutableMap<String, String> = HashMap()
                            // Builds the same one-entry query map as onViewCreated, so a retry
                            // repeats the original request.
                            options[reference] = value
                            pullDataPresenter.getSearch(name, queried, reference, value, options)
                            dialog.dismiss()
                        }
                        .show()
            }
        }
    }

    override fun getAnswer(): IAnswerData? = answerData

    override fun onAttach(context: Context) {

        super.onAttach(context)

        // Reads the arguments here so the lateinit fields are set before onViewCreated uses them.
        requireArguments().also { bundle ->

            next = bundle.getBoolean(NEXT, true)
            name = bundle.getString(NAME, "")
            queried = bundle.getString(QUERIED, "")
            reference = bundle.getString(REFERENCE, "")
            value = bundle.getString(VALUE, "")
            invalidArguments = bundle.getBoolean(INVALID_ARGUMENTS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InvisibleWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onStop() {
        super.onStop()
        // Hides a progress bar that a still-running search left visible when the screen stops.
        if (isAdded) setProgressBarVisibility(false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        if (invalidArguments)
            displayInvalidArgumentsAlert()
        else {
            setProgressBarVisibility(true)
            // A non-null result includes "" for empty arguments, and it is set as the answer
            // without searching.
            val result = pullDataPresenter.pullData(name, queried, reference, value)
            //If there is no result then call search for this query
            if (result == null) {
                val options: MutableMap<String, String> = HashMap()
                options[reference] = value
                pullDataPresenter.getSearch(name, queried, reference, value, options)
            }
            //Else set the result we have found
            else setResult(result)
        }

    }


    companion object {

        private const val NEXT = "GO_NEXT"
        private const val NAME = "NAME"
        private const val QUERIED = "QUERIED"
        private const val REFERENCE = "REFERENCE"
        private const val VALUE = "VALUE"
        private const val INVALID_ARGUMENTS = "INVALID_ARGUMENTS"

        /**
         * The question text holds four parts separated by ';': name, queried field, reference and
         * value, and any extra parts are ignored. For "a;Price;c;d", queried becomes "price". A
         * value of "budget_id" is replaced by the current survey budget id.
         */
        fun newInstance(questionPrompt: FormEntryPrompt, next: Boolean) =

                PullDataWidget().also {
                    it.arguments = Bundle().also {b ->
                        val splits: List<String> = questionPrompt.questionText.split(";")
                        if (splits.size >= 4) {
                            b.putBoolean(NEXT, next)
                            b.putString(NAME, splits[0])
                            b.putString(QUERIED, splits[1].lowercase())
                            b.putString(REFERENCE, splits[2])
                            b.putString(VALUE, if (splits[3] == "budget_id") SurveyPresenter.surveyBudgetId else splits[3])
                        } else {
                            // Only this flag is stored, so onAttach falls back to "" for every
                            // string and to true for next.
                            b.putBoolean(INVALID_ARGUMENTS, true)
                        }
                    }
                }
    }


    fun setResult(result: String) {
        // The answer is stored before navigating, so getAnswer already returns it. Without a
        // prepared controller the answer is stored but nothing navigates.
        answerData = StringData(result)
        if (JRPresenter.isControllerPrepared) {
            if (next) getMainNavigator()?.continueSurvey()
            else getMainNavigator()?.swipeLeft()
        }
    }
}
