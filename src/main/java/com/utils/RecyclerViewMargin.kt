package com.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces items laid out in [columns] columns by [margin] pixels: every item gets it on its right
 * and bottom, the first row on its top and the first column on its left, so no gap is doubled.
 */
class RecyclerViewMargin(private val margin: Int, private val columns: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        outRect.right = margin
        outRect.bottom = margin
        if (position < columns) outRect.top = margin
        if (position % columns == 0) outRect.left = margin
    }
}
