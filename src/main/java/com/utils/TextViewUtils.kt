package com.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

object TextViewUtils {
    fun AppCompatTextView.setColor(
        context: Context,
        @ColorRes colorRes: Int
    ) {
        // Resolves the resource through the given context, so that context's theme and
        // configuration choose the color variant.
        setTextColor(
            ContextCompat.getColor(
                context,
                colorRes
            )
        )
    }
}
