/*
 * Operations whose loading state the ratings progress bar tracks separately.
 */
package com.norbedor.view.consumer.ratings

enum class RatingsProgress {
    GET_RATINGS,
    POST_RATING,
    GET_RATING_CATEGORIES,
    GET_RATING_CATEGORY_TOP,
    GET_CHAT_COMMENTS
}
