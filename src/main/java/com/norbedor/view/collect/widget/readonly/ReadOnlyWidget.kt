/*
 * Shows one read-only form question as a fragment: its text, and either a tappable help icon that
 * opens the help text in a dialog, or an image loaded from a URL. newInstance checks the prompt's
 * help text and stores it in the arguments as either an image URL or help text, never both.
 * onAttach copies the arguments into fields, and onViewCreated binds those fields to the views. A
 * touch listener records where the finger went down, so the click handler can tell whether the
 * help icon was hit.
 */
package com.norbedor.view.collect.widget.readonly

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.R
import com.norbedor.databinding.ReadOnlyWidgetBinding
import com.norbedor.view.collect.BaseWidget
import com.squareup.picasso.Picasso
import com.utils.ReleaseUtils
import com.utils.RoundCornersTransform
import com.utils.SagaLog
import com.utils.StringBuilderUtils.toHtml
import com.utils.TagUtils.TAG
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.form.api.FormEntryPrompt

class ReadOnlyWidget : BaseWidget() {

    /**
     * These three are read in onAttach and fall back to an empty string when the argument is
     * absent, so onViewCreated never sees them uninitialised.
     */
    private lateinit var questionText: String
    private lateinit var helpText: String
    private lateinit var imageUrl: String
    /**
     * X of the last ACTION_DOWN on the question text, in view coordinates; onHelpClick compares it
     * with the icon's left edge.
     */
    private var lastTouchX = 0f
    lateinit var binding: ReadOnlyWidgetBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        questionText = arguments?.getString("QUESTION_TEXT") ?: ""
        helpText = arguments?.getString("HELP_TEXT") ?: ""
        imageUrl = arguments?.getString("IMAGE_URL") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReadOnlyWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            if (questionText.isBlank()) {
                // INVISIBLE rather than GONE, so the text's space stays in the layout.
                binding.tvReadOnlyText.visibility = View.INVISIBLE
            } else {
                binding.tvReadOnlyText.visibility = View.VISIBLE
                binding.tvReadOnlyText.text = questionText.toHtml()
            }

            if (helpText.isNotBlank()) {
                binding.tvReadOnlyText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_question_mark, 0)
                // Click events carry no coordinates, so the touch position is captured here;
                // returning false lets the click listener still fire.
                binding.tvReadOnlyText.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        lastTouchX = event.x
                    }
                    false
                }
                binding.tvReadOnlyText.setOnClickListener { onHelpClick(it) }
            }

            if (imageUrl.isBlank()) {
                binding.ivPicture.visibility = View.GONE
            } else {
                binding.ivPicture.visibility = View.VISIBLE
                // Height 0 in resize keeps the aspect ratio at a width of 512 pixels.
                Picasso.get().load(Uri.parse(imageUrl)).resize(512, 0).centerCrop().transform(RoundCornersTransform()).into(binding.ivPicture)
            }
        } catch (e: Exception) {
            // Failures are logged in every build and also sent to Crashlytics in release mode.
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            SagaLog.e(TAG, "error $e in onViewCreated()")
        }
    }

    // Shows the help text when the end drawable area of the text is clicked
    private fun onHelpClick(v: View) {
        // compoundDrawablesRelative is ordered start, top, end, bottom, so index 2 is the end icon
        // set in onViewCreated.
        val drawableEnd = binding.tvReadOnlyText.compoundDrawablesRelative[2]
        // The dialog opens only when the end drawable exists and the touch x is no less than
        // the drawable's left edge, e.g. width 300, padding 16, icon 24 gives a limit of 260.
        if (drawableEnd != null && lastTouchX >= binding.tvReadOnlyText.width - binding.tvReadOnlyText.paddingRight - drawableEnd.intrinsicWidth) {
            // context is null when the fragment is detached; then no dialog is shown.
            context?.let {
                AlertDialog.Builder(it).setMessage(helpText).setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }.setCancelable(false).show()
            }
        }
    }

    /**
     * A read-only question records no answer.
     */
    override fun getAnswer(): IAnswerData? = null

    companion object {
        fun newInstance(questionPrompt: FormEntryPrompt): ReadOnlyWidget {

            val widget = ReadOnlyWidget()

            val input = Bundle()
            input.putString("QUESTION_TEXT", questionPrompt.questionText)
            val hint = questionPrompt.helpText
            // Only help text that passes both URL checks becomes the image; anything else,
            // including null, is kept as help text, which onAttach turns into an empty string when
            // null.
            if (URLUtil.isValidUrl(hint) && Patterns.WEB_URL.matcher(hint).matches()) {
                input.putString("IMAGE_URL", hint)
            } else {
                input.putString("HELP_TEXT", questionPrompt.helpText)
            }

            widget.arguments = input
            return widget
        }
    }
}
