/*
 * Shows a progress bar while any ratings operation runs. Each RatingsProgress value has its own
 * flag; setProgressBarRunning updates one flag and the bar is visible while at least one flag is
 * true, so overlapping requests keep it shown until the last one ends.
 */
package com.norbedor.view.consumer.ratings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

class RatingsProgressBar : ProgressBar {
    private var getRatingsRunning: Boolean = false
    private var postRatingRunning: Boolean = false
    private var getRatingCategoriesRunning: Boolean = false
    private var getRatingCategoryTopRunning: Boolean = false
    private var getChatCommentsRunning: Boolean = false

    private fun isProgressBarRunning(): Boolean = (
        getRatingsRunning
            || postRatingRunning || getRatingCategoriesRunning
            || getRatingCategoryTopRunning || getChatCommentsRunning
        )

    fun setProgressBarRunning(isRunning: Boolean, ratingsProgress: RatingsProgress) {
        // Aggregate before the update, compared below to decide whether visibility may change.
        val oldValue = isProgressBarRunning()

        when (ratingsProgress) {
            RatingsProgress.GET_RATINGS -> {
                getRatingsRunning = isRunning
            }
            RatingsProgress.POST_RATING -> {
                postRatingRunning = isRunning
            }
            RatingsProgress.GET_RATING_CATEGORIES -> {
                getRatingCategoriesRunning = isRunning
            }
            RatingsProgress.GET_RATING_CATEGORY_TOP -> {
                getRatingCategoryTopRunning = isRunning
            }
            RatingsProgress.GET_CHAT_COMMENTS -> {
                getChatCommentsRunning = isRunning
            }
        }

        // Visibility switch
        if (oldValue != isRunning) {
            visibility = if (isProgressBarRunning()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only the layout-inflation constructor exists, so the bar is created from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
