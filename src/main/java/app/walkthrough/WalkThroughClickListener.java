/*
 * Sends walkthrough button clicks to the WalkThroughFragment the listener was built with. Kind 0
 * calls WalkThroughFragment.onPrimaryButtonClick and any other kind calls onSecondaryButtonClick.
 * Each is passed the fragment and the clicked View.
 */
package app.walkthrough;

import android.view.View;

import com.norbedor.view.consumer.walkthrough.WalkThroughFragment;

public final class WalkThroughClickListener implements View.OnClickListener {
    public final int kind;
    public final WalkThroughFragment fragment;

    /**
     * One instance serves one button. Building the same fragment with kind 0 and with kind 1 gives
     * the primary and secondary handlers.
     */
    public WalkThroughClickListener(WalkThroughFragment walkThroughFragment, int kind) {
        this.kind = kind;
        this.fragment = walkThroughFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        WalkThroughFragment walkThroughFragment = this.fragment;
        switch (kind) {
            case 0:
                WalkThroughFragment.onPrimaryButtonClick(walkThroughFragment, view);
                return;
            default:
                WalkThroughFragment.onSecondaryButtonClick(walkThroughFragment, view);
                return;
        }
    }
}
