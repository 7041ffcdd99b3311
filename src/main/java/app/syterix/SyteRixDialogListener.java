/*
 * Forwards dialog button presses to SyteRixCreateOutletFragment, passing on the DialogInterface
 * and the button int. Type decides which of five static handlers runs, covering the retries for
 * picture, categories, posting and outlet types as well as the success dialog.
 */
package app.syterix;

import android.content.DialogInterface;

import com.norbedor.view.consumer.syterix.createoutlet.SyteRixCreateOutletFragment;

public final class SyteRixDialogListener implements DialogInterface.OnClickListener {
    // Selects which fragment handler onClick() forwards to.
    public final int type;
    public final SyteRixCreateOutletFragment fragment;

    public SyteRixDialogListener(SyteRixCreateOutletFragment syteRixCreateOutletFragment, int i) {
        this.type = i;
        this.fragment = syteRixCreateOutletFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Copied to a local named type because i is already taken by the dialog's button argument.
        int type = this.type;
        SyteRixCreateOutletFragment syteRixCreateOutletFragment = this.fragment;
        switch (type) {
            case 0:
                SyteRixCreateOutletFragment.onPictureRetryClicked(syteRixCreateOutletFragment, dialogInterface, i);
                return;
            case 1:
                SyteRixCreateOutletFragment.onRetryCategoriesClicked(syteRixCreateOutletFragment, dialogInterface, i);
                return;
            case 2:
                SyteRixCreateOutletFragment.onPostingRetryClicked(syteRixCreateOutletFragment, dialogInterface, i);
                return;
            case 3:
                SyteRixCreateOutletFragment.onRetryOutletTypesClicked(syteRixCreateOutletFragment, dialogInterface, i);
                return;
            // Any type outside 0 to 3, such as 4, goes to the success-dialog handler.
            default:
                SyteRixCreateOutletFragment.onSuccessDialogClicked(syteRixCreateOutletFragment, dialogInterface, i);
                return;
        }
    }
}
