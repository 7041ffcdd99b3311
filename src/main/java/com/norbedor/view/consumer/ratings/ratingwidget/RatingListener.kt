/*
 * Callbacks reporting that a rating item was skipped or rated.
 */
package com.norbedor.view.consumer.ratings.ratingwidget

import com.domain.model.RatingItem

interface RatingListener {
    fun ratingDiscard (ratingItem: RatingItem)
    fun ratingSelected (ratingItem: RatingItem, rating: Int)
}
