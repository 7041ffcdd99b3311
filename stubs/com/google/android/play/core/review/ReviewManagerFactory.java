/*
 * Stand-in for Play's in-app review factory (com.google.android.play:review), which needs the Play
 * Store. Only the member the app's code calls.
 */
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {}

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
