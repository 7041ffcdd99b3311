/*
 * Both entry points end in showDots: attachViewPager keeps the pager, subscribes to page selection
 * and draws at once, while setDotDrawable stores the two drawable ids and redraws. showDots
 * rebuilds the row only when its child count differs from the adapter's page count, then sets
 * every dot's image from the pager's current item. Nothing is drawn before a pager is attached.
 */
package com.norbedor.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager.widget.ViewPager

/**
 * A row of one dot per page of a ViewPager; the dot of the current page shows the selected
 * drawable, the others the unselected one.
 */
class DotsIndicator(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    private var viewPager: ViewPager? = null
    private var selectedDot = 0
    private var unselectedDot = 0

    init {
        orientation = HORIZONTAL
    }

    fun attachViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showDots()
        })
        showDots()
    }

    fun setDotDrawable(selected: Int, unselected: Int) {
        selectedDot = selected
        unselectedDot = unselected
        showDots()
    }

    private fun showDots() {
        val pager = viewPager ?: return
        val count = pager.adapter?.count ?: 0
        // The row is rebuilt only when the page count changed, so a page selection just swaps
        // images on the existing dots; a pager without an adapter counts as zero pages.
        if (childCount != count) {
            removeAllViews()
            // 8 dp in pixels: at density 2.0 each dot is 16 px square, with 8 px margins on its
            // left and right.
            val size = (8 * resources.displayMetrics.density).toInt()
            repeat(count) {
                val lp = LayoutParams(size, size)
                lp.setMargins(size / 2, 0, size / 2, 0)
                addView(AppCompatImageView(context), lp)
            }
        }
        for (i in 0 until childCount) {
            val res = if (i == pager.currentItem) selectedDot else unselectedDot
            // An id of 0 means no drawable was set yet, so such dots keep their current image
            // until setDotDrawable supplies ids.
            if (res != 0) (getChildAt(i) as AppCompatImageView).setImageResource(res)
        }
    }
}
