/*
 * Handles dialog button presses for AlleZaDetailsFragment by forwarding to one of five static
 * retry or follow-up methods, picked by the selector set at construction. The dialog and the
 * pressed button's identifier are passed through unchanged, so each handler can tell which button
 * was pressed.
 */
package alleza;

import android.content.DialogInterface;

import com.norbedor.view.consumer.syterix.askdetails.AlleZaDetailsFragment;

public final class AlleZaDialogListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final AlleZaDetailsFragment fragment;

    public AlleZaDialogListener(AlleZaDetailsFragment fragment, int n) {
        this.selector = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int n2 = this.selector;
        AlleZaDetailsFragment alleZaDetailsFragment = this.fragment;
        // Selectors 0 to 3 each name one handler; any other value, for example 4 or 9, calls
        // retryLoadOutletTypes.
        switch (n2) {
            case 0: {
                AlleZaDetailsFragment.retrySendPicture(alleZaDetailsFragment, dialogInterface, n);
                return;
            }
            case 1: {
                AlleZaDetailsFragment.openCommentsAfterSuccess(alleZaDetailsFragment, dialogInterface, n);
                return;
            }
            case 2: {
                AlleZaDetailsFragment.retrySendStoreDetails(alleZaDetailsFragment, dialogInterface, n);
                return;
            }
            case 3: {
                AlleZaDetailsFragment.retryLoadOutletCategories(alleZaDetailsFragment, dialogInterface, n);
                return;
            }
            default: {
                AlleZaDetailsFragment.retryLoadOutletTypes(alleZaDetailsFragment, dialogInterface, n);
                return;
            }
        }
    }
}
