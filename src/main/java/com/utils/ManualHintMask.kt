/*
 * Hides the part of a fixed hint in a text view that the user has already typed over in an edit
 * text, so only the rest of the hint stays visible. It registers itself on the edit text when
 * built, and only onTextChanged acts.
 */
package com.utils

import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView

class ManualHintMask(
    private val tvManualHint: AppCompatTextView,
    private val hint: String,
    editText: EditText
) : TextWatcher {

    init {
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // With hint DD/MM and three typed characters, DD/ is painted transparent and MM stays
        // visible.
        val textPartInputted = hint.substring(0, minOf(s?.length ?: 0, hint.length))
        val spannableString = SpannableString(hint)
        val colorSpan =
            ForegroundColorSpan(Color.TRANSPARENT)
        spannableString.setSpan(
            colorSpan,
            hint.indexOf(textPartInputted),
            hint.indexOf(textPartInputted) + textPartInputted.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvManualHint.text = spannableString
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
