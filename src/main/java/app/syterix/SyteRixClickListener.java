/*
 * Sends view clicks from the create-outlet screen to SyteRixCreateOutletFragment, with type
 * picking one of three static handlers that receive the fragment and the clicked View.
 */
package app.syterix;

import android.view.View;

import com.norbedor.view.consumer.syterix.createoutlet.SyteRixCreateOutletFragment;

public final class SyteRixClickListener implements View.OnClickListener {
    // Selects which fragment handler onClick() forwards to.
    public final int type;
    public final SyteRixCreateOutletFragment fragment;

    /**
     * 0 routes to the camera handler and 1 to back, and every other value, such as 2, goes to
     * send.
     */
    public SyteRixClickListener(SyteRixCreateOutletFragment syteRixCreateOutletFragment, int i) {
        this.type = i;
        this.fragment = syteRixCreateOutletFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SyteRixCreateOutletFragment syteRixCreateOutletFragment = this.fragment;
        switch (i) {
            case 0:
                SyteRixCreateOutletFragment.onCameraButtonClicked(syteRixCreateOutletFragment, view);
                return;
            case 1:
                SyteRixCreateOutletFragment.onBackClicked(syteRixCreateOutletFragment, view);
                return;
            default:
                SyteRixCreateOutletFragment.onSendClicked(syteRixCreateOutletFragment, view);
                return;
        }
    }
}
