package app.syterix.listeners;

import android.content.DialogInterface;

import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment;

/**
 * Dialog button callback for SyteRixFragment. Action 0 goes to the location permission
 * handler; any other value goes to the general dialog button handler.
 */
public final class SyteRixDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final SyteRixFragment fragment;

    public SyteRixDialogListener(SyteRixFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                SyteRixFragment.onLocationPermissionDialogClicked(fragment, dialogInterface, i);
                break;
            default:
                SyteRixFragment.onDialogButtonClicked(fragment, dialogInterface, i);
                break;
        }
    }
}
