package com.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats the field as dd/MM/yyyy while the user types: only digits are kept, at most eight, and
 * the slashes are put in after the day and the month ("05031990" shows "05/03/1990").
 */
class DateInputMask(editText: EditText) : TextWatcher {
    private var formatting = false

    init {
        // Registers itself, like ManualHintMask.
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }.take(8)
        val masked = buildString {
            digits.forEachIndexed { i, c ->
                if (i == 2 || i == 4) append('/')
                append(c)
            }
        }
        if (masked != s.toString()) {
            formatting = true
            s.replace(0, s.length, masked)
            formatting = false
        }
    }
}
