/*
 * Shows one form question with a text field and turns what the user typed into a JavaRosa answer.
 * newInstance copies the prompt's question, help, data type and current answer into the arguments.
 * onAttach reads them into fields, and onViewCreated fills the views from those fields, so the
 * arguments must be set before the fragment attaches. When help text exists, a touch listener and
 * a click listener on the question view work together so that only taps on the end icon open a
 * help dialog.
 */
package com.norbedor.view.collect.widget

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.R
import com.norbedor.databinding.InputWidgetBinding
import com.norbedor.view.collect.BaseWidget
import com.utils.EditTextUtils
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils
import app.util.helpers.CommonHelpers
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.IntegerData
import org.javarosa.core.model.data.StringData
import org.javarosa.form.api.FormEntryPrompt

class InputWidget : BaseWidget() {

    /**
     * Set in onCreateView and read by getAnswer, so calling getAnswer before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InputWidgetBinding
    private lateinit var questionText: String
    private lateinit var helpText: String
    private var dataType: Int = 0
    private lateinit var displayText: String

    companion object {

        fun newInstance(questionPrompt: FormEntryPrompt): InputWidget {

            val inputWidget = InputWidget()
            val args = Bundle()
            args.putString("QUESTION_TEXT", questionPrompt.questionText)
            args.putString("HELP_TEXT", questionPrompt.helpText)
            args.putInt("DATA_TYPE", questionPrompt.dataType)
            args.putString("DISPLAY_TEXT", questionPrompt.answerText)
            inputWidget.arguments = args
            return inputWidget
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InputWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments leave empty strings and a data type of 0, which falls to the text
        // branch of the when in onViewCreated.
        questionText = arguments?.getString("QUESTION_TEXT") ?: ""
        helpText = arguments?.getString("HELP_TEXT") ?: ""
        dataType = arguments?.getInt("DATA_TYPE") ?: 0
        displayText = arguments?.getString("DISPLAY_TEXT") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {

            binding.tvQuestion.text = StringBuilderUtils.toHtml(questionText)

            if (helpText.isNotBlank()) {
                binding.tvQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_question_mark,
                    0
                )

                // Keeps the x of the last touch so the click listener, which gets no coordinates,
                // can tell where the tap landed.
                var touchX = 0f
                binding.tvQuestion.setOnTouchListener { _, event: MotionEvent ->
                    touchX = event.x
                    // Returning false leaves the event unconsumed, so the normal click still fires
                    // and its listener sees the updated touchX.
                    false
                }

                binding.tvQuestion.setOnClickListener { _ ->
                    // the end drawable is the help icon
                    val drawable = binding.tvQuestion.compoundDrawablesRelative[2]
                    // A tap counts only if it lands within the icon's width of the right padding
                    // edge. For example, width 500, padding 20 and icon 48 give a threshold of
                    // 432, so a tap at x 440 shows help and one at 400 does nothing.
                    if (drawable != null && touchX >= binding.tvQuestion.width
                            .minus(binding.tvQuestion.paddingRight)
                            .minus(drawable.intrinsicWidth)
                    ) {
                        context?.let { context ->
                            AlertDialog.Builder(context)
                                .setMessage(helpText)
                                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                                .setCancelable(false)
                                .show()
                        }
                    }
                }
            }

            // Types 3 and 13 both get a numeric keyboard that allows a decimal point, 2 allows
            // digits only, and 1 or any other value gives ordinary text.
            when (dataType) {
                1 -> binding.etInput.inputType =
                    InputType.TYPE_CLASS_TEXT
                2 -> binding.etInput.inputType =
                    InputType.TYPE_CLASS_NUMBER
                3 -> binding.etInput.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                13 -> binding.etInput.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                else -> binding.etInput.inputType =
                    InputType.TYPE_CLASS_TEXT
            }

            // Puts the prompt's existing answer back into the field, so returning to the question
            // shows what was entered before.
            if (displayText.isNotBlank())
                binding.etInput.setText(displayText)
            EditTextUtils.disableTextSelection(binding.etInput)

        } catch (e: Exception) {
            // Any failure while filling the views is caught, so the screen still appears. It goes
            // to Crashlytics only in release mode and is logged in every build.
            if (ReleaseUtils.isReleaseMode())
                FirebaseCrashlytics.getInstance().recordException(e)
            CommonHelpers.logExceptionMessage(
                "error ",
                e,
                " in onViewCreated()",
                SagaLog,
                TagUtils.getTAG(this)
            )
        }

    }

    /**
     * Returns null for empty or whitespace-only input, IntegerData when the whole text parses as
     * an Int, and StringData otherwise. For example, "42" gives IntegerData 42, while "4.5" or
     * "3000000000" (beyond Int range) stay StringData.
     */
    override fun getAnswer(): IAnswerData? {
        return if (binding.etInput.text.isNullOrBlank()) null
        else {
            if (isInt(binding.etInput.text.toString())) {
                IntegerData(binding.etInput.text.toString().toInt())
            } else {
                StringData(binding.etInput.text.toString())
            }
        }
    }

    /**
     * toInt throws NumberFormatException for anything other than an optional sign and digits
     * within Int range, including text with surrounding spaces.
     */
    private fun isInt(input: String): Boolean {
        return try {
            input.toInt()
            true
        } catch (nfe: NumberFormatException) {
            false
        }
    }
}
