/*
 * Carries a NearbyOutlet alongside the fragment so that a dialog button press reaches
 * SyteRixFragment together with that outlet: action 0 routes to onNearbyOutletNegativeClicked, and
 * any other code routes to onNearbyOutletPositiveClicked.
 */
package app.syterix.listeners;

import android.content.DialogInterface;

import com.domain.model.NearbyOutlet;
import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment;

public final class NearbyOutletDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final SyteRixFragment fragment;
    /**
     * The outlet is captured when the listener is built, so the handler receives that outlet, not
     * one looked up at click time.
     */
    public final NearbyOutlet outlet;

    public NearbyOutletDialogListener(SyteRixFragment fragment, NearbyOutlet outlet, int action) {
        this.action = action;
        this.fragment = fragment;
        this.outlet = outlet;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                SyteRixFragment.onNearbyOutletNegativeClicked(fragment, outlet, dialogInterface, i);
                break;
            default:
                SyteRixFragment.onNearbyOutletPositiveClicked(fragment, outlet, dialogInterface, i);
                break;
        }
    }
}
