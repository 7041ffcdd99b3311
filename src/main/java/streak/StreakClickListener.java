/*
 * Sends clicks from StreakWalkThroughFragment's buttons to its static next or get-started handler,
 * chosen by the selector fixed at construction.
 */
package streak;

import android.view.View;

import com.norbedor.view.consumer.achievements.streak.StreakWalkThroughFragment;

public final class StreakClickListener implements View.OnClickListener {
    public final int selector;
    public final StreakWalkThroughFragment fragment;

    public StreakClickListener(StreakWalkThroughFragment fragment, int n) {
        this.selector = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.selector;
        StreakWalkThroughFragment streakWalkThroughFragment = this.fragment;
        // Selector 0 calls onNextClick; any other value calls onGetStartedClick, so the
        // get-started button can be built with 1 or any non-zero value.
        switch (n) {
            case 0: {
                StreakWalkThroughFragment.onNextClick(streakWalkThroughFragment, view);
                return;
            }
            default: {
                StreakWalkThroughFragment.onGetStartedClick(streakWalkThroughFragment, view);
                return;
            }
        }
    }
}
