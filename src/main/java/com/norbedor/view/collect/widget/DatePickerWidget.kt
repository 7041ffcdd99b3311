/*
 * A form question screen that shows a prompt, an optional help dialog and a text field for typing
 * a date as day/month/year, then turns that text back into a date answer. newInstance packs the
 * question text, the help text and any existing answer (formatted as dd/MM/yyyy) into the fragment
 * arguments. onAttach copies them into fields, onViewCreated fills the views, and getAnswer parses
 * the field whenever it is asked. The binding is only set in onCreateView, so getAnswer must not
 * be called before the view exists.
 */
package com.norbedor.view.collect.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.R
import com.norbedor.databinding.DatePickerWidgetBinding
import com.norbedor.view.collect.BaseWidget
import com.utils.DateInputMask
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils
import app.util.helpers.CommonHelpers.logExceptionMessage
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import org.javarosa.core.model.data.DateTimeData
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.form.api.FormEntryPrompt

class DatePickerWidget : BaseWidget() {
    private lateinit var binding: DatePickerWidgetBinding
    private lateinit var questionText: String
    private lateinit var helpText: String
    private lateinit var displayText: String
    private var lastTouchX = 0f

    companion object {
        fun newInstance(questionPrompt: FormEntryPrompt): DatePickerWidget {
            val fragment = DatePickerWidget()

            val args = Bundle()
            args.putString("QUESTION_TEXT", questionPrompt.questionText)
            args.putString("HELP_TEXT", questionPrompt.helpText)

            // A null answer leaves DISPLAY_TEXT unset, so the field starts empty.
            val data = questionPrompt.answerValue as DateTimeData?
            if (data != null) {
                try {
                    val calendar = Calendar.getInstance()
                    calendar.time = data.value as Date

                    // Calendar months are zero-based, so day 5 with month index 2 gives "05/03/"
                    // followed by the year without padding.
                    val displayText = String.format(
                        "%02d/%02d/%d",
                        calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.YEAR)
                    )

                    args.putString("DISPLAY_TEXT", displayText)
                } catch (e: Exception) {
                    if (ReleaseUtils.isReleaseMode()) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    logExceptionMessage("error ", e, " in newInstance()", SagaLog, TagUtils.getTAG(this))
                }
            }

            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Missing arguments fall back to empty strings, so these lateinit fields are set before
        // onViewCreated reads them.
        questionText = this.arguments?.getString("QUESTION_TEXT") ?: ""
        helpText = this.arguments?.getString("HELP_TEXT") ?: ""
        displayText = this.arguments?.getString("DISPLAY_TEXT") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DatePickerWidgetBinding.inflate(inflater, container, false)
        return binding.root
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

                // show the help text when the help icon at the end of the question is tapped
                binding.tvQuestion.setOnTouchListener { _, event ->
                    lastTouchX = event.x
                    // Returning false lets the touch go on to the click listener, which reads the
                    // x position saved here.
                    false
                }
                binding.tvQuestion.setOnClickListener { clickedView ->
                    val drawable = binding.tvQuestion.compoundDrawablesRelative[2]
                    // The click counts only inside the end strip where the icon is drawn. For
                    // example, a width of 500, right padding of 16 and an icon width of 48 accept
                    // x >= 436.
                    if (drawable != null && lastTouchX >= binding.tvQuestion.width - binding.tvQuestion.paddingRight - drawable.intrinsicWidth) {
                        context?.let {
                            val alertDialog = AlertDialog.Builder(it)
                            // The dialog cannot be cancelled, so only the OK button closes it.
                            alertDialog.setMessage(helpText)
                                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                                .setCancelable(false).show()
                        }
                    }
                }
            }

            if (displayText.isNotBlank()) {
                binding.etInput.setText(displayText)
            }

            DateInputMask(binding.etInput)
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            logExceptionMessage("error ", e, " in onViewCreated()", SagaLog, TagUtils.getTAG(this))
        }
    }

    override fun getAnswer(): IAnswerData? {
        var dateTime: IAnswerData? = null

        val text = binding.etInput.text

        // Blank input or input containing any letter leaves the answer null.
        if (!text.isNullOrBlank() && !containsLetters(text.toString())) {
            try {
                // For example, "07/11/" plus a year gives day 7 and month 11, which becomes month
                // index 10. Fewer than three parts or non-numeric parts throw, and the answer
                // stays null. The calendar is lenient by default, so out-of-range values such as
                // day 31 of month 2 roll over into the next month.
                val parts = text.split("/")

                val day = parts[0].toInt()
                val month = parts[1].toInt()
                val year = parts[2].toInt()

                val date: Date = GregorianCalendar(year, month - 1, day).time

                dateTime = DateTimeData(date)
            } catch (e: Exception) {
                // do nothing
            }
        }

        return dateTime
    }

    /**
     * Returns true at the first letter found. Digits, slashes and spaces all give false.
     */
    private fun containsLetters(text: String): Boolean {
        for (n in text.toCharArray()) {
            if (Character.isLetter(n)) return true
        }
        return false
    }
}
