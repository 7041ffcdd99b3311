/*
 * Forwards dialog button presses to AdministrativeDetailsFragment, passing on the DialogInterface
 * and the pressed button's int so the chosen static handler can tell which button fired. One class
 * covers four dialog actions, selected by the type given at construction.
 */
package app.details;

import android.content.DialogInterface;

import com.norbedor.view.consumer.administrativedetails.AdministrativeDetailsFragment;

public final class AdministrativeDetailsDialogListener implements DialogInterface.OnClickListener {
    // Selects which fragment handler onClick() forwards to.
    public final int type;
    public final AdministrativeDetailsFragment fragment;

    public AdministrativeDetailsDialogListener(AdministrativeDetailsFragment administrativeDetailsFragment, int i) {
        this.type = i;
        this.fragment = administrativeDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Read into a separate local because i here is the dialog's button id, not the selector.
        int type = this.type;
        AdministrativeDetailsFragment administrativeDetailsFragment = this.fragment;
        switch (type) {
            case 0:
                AdministrativeDetailsFragment.onProfileRetryClicked(administrativeDetailsFragment, dialogInterface, i);
                return;
            case 1:
                AdministrativeDetailsFragment.onProfileErrorOkClicked(administrativeDetailsFragment, dialogInterface, i);
                return;
            case 2:
                AdministrativeDetailsFragment.onAdministrativeRetryClicked(administrativeDetailsFragment, dialogInterface, i);
                return;
            // Any type other than 0, 1 and 2 goes to the save-error cancel handler.
            default:
                AdministrativeDetailsFragment.onSaveErrorCancelClicked(administrativeDetailsFragment, dialogInterface, i);
                return;
        }
    }
}
