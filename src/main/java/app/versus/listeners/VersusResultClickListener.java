/*
 * Sends a click to VersusResultFragment: action 0 calls onViewClicked with the view, and any other
 * code calls initDialogListeners with the same fragment and view.
 */
package app.versus.listeners;

import android.view.View;

import com.norbedor.view.consumer.versus.versusresult.VersusResultFragment;

public final class VersusResultClickListener implements View.OnClickListener {

    public final int action;
    public final VersusResultFragment fragment;

    public VersusResultClickListener(VersusResultFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                VersusResultFragment.onViewClicked(fragment, view);
                break;
            default:
                VersusResultFragment.initDialogListeners(fragment, view);
                break;
        }
    }
}
