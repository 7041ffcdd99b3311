/*
 * Holds a fixed action code and the fragment, and on each click forwards the clicked view to a
 * static SyteRixFragment method, so one class serves several buttons with each instance bound to a
 * single handler.
 */
package app.syterix.listeners;

import android.view.View;

import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment;

/**
 * Click router for SyteRixFragment. Actions 0, 1 and 2 each have their own handler; any other
 * value, including negatives, falls to onIsGoogleWebsiteCensoredResult.
 */
public final class SyteRixClickListener implements View.OnClickListener {

    public final int action;
    public final SyteRixFragment fragment;

    /**
     * Both fields are final, so an instance's route cannot change after construction; build a new
     * listener to target a different handler.
     */
    public SyteRixClickListener(SyteRixFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SyteRixFragment.onHttpExceptionResult(fragment, view);
                break;
            case 1:
                SyteRixFragment.onToastDelayFinished(fragment, view);
                break;
            case 2:
                SyteRixFragment.onSaveRatingResult(fragment, view);
                break;
            default:
                SyteRixFragment.onIsGoogleWebsiteCensoredResult(fragment, view);
                break;
        }
    }
}
