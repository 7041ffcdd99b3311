/*
 * setDivider builds a vertical DividerItemDecoration, puts in the given drawable when it loads,
 * and adds the decoration to the list.
 */
package com.utils

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewUtils {

    /** Draws [drawableRes] between the rows of a vertical list. */
    fun setDivider(recyclerView: RecyclerView, @DrawableRes drawableRes: Int) {
        val divider = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        // When no drawable comes back, the decoration keeps the default divider it took from the
        // context's theme.
        ContextCompat.getDrawable(recyclerView.context, drawableRes)?.let { divider.setDrawable(it) }
        recyclerView.addItemDecoration(divider)
    }
}
