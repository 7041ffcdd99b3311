/*
 * Lists the three tab choices for the ratings history views.
 */
package com.norbedor.view.consumer.productratings.ratingshistory

enum class RatingsTab {
    HISTORY,
    MOST_VOTED,
    MOST_RATED
}
