package com.utils

import android.text.InputFilter
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

object EditTextUtils {

    /** The field's text, or null when the field is empty. */
    fun getNullableText(editText: EditText): String? =
        editText.text?.toString()?.takeIf { it.isNotEmpty() }

    /** The same as [getNullableText], called on the field. */
    @JvmName("getNullableTextOf")
    fun EditText.getNullableText(): String? = getNullableText(this)

    /** Keeps the field to a decimal number with at most two digits after the point. */
    fun addDecimalLimiter(editText: EditText) {
        val decimal = Regex("\\d*(\\.\\d{0,2})?")
        editText.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
            if (decimal.matches(result)) null else ""
        })
    }

    /** No long-press selection and no cut/copy/paste menu; typing still works. */
    fun disableTextSelection(editText: EditText) {
        editText.isLongClickable = false
        editText.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }
}
