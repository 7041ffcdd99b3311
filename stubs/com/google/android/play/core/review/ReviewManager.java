/*
 * Stand-in for Play's in-app review manager (com.google.android.play:review). There is no Play
 * Store to show the review card, so a request always succeeds and the flow completes at once, as
 * it does on a device where the card is not shown. Each launched flow is logged.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManager {
    ReviewManager() {}

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        Log.i("ReviewManager", "review flow completed for " + activity.getClass().getSimpleName());
        return Tasks.forResult(null);
    }
}
