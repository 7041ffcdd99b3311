/*
 * Sets an AppCompatTextView's text color from a color resource id, through an extension function
 * or a plain call named setColorOf on the JVM.
 */
package com.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

object TextViewUtils {
    /** The same as [setColor] called on the view: `TextViewUtils.setColor(view, context, colorRes)`. */
    @JvmName("setColorOf")
    fun setColor(textView: AppCompatTextView, context: Context, @ColorRes colorRes: Int) =
        textView.setColor(context, colorRes)

    fun AppCompatTextView.setColor(
        context: Context,
        @ColorRes colorRes: Int
    ) {
        // ContextCompat turns the resource id into a packed color int before it is applied; an
        // unknown id throws.
        setTextColor(
            ContextCompat.getColor(
                context,
                colorRes
            )
        )
    }
}
