/*
 * Forwards a dialog button click to the MelveRiaFragment retry or cancel handler, picked by the
 * action code given at construction, and passes the dialog and button index on unchanged.
 */
package app.melveria;

import android.content.DialogInterface;

import com.norbedor.view.consumer.melveria.fragment.MelveRiaFragment;

public final class MelveRiaDialogListener implements DialogInterface.OnClickListener {
    // Selects which fragment handler the dialog click is forwarded to.
    public final int action;
    public final MelveRiaFragment fragment;

    public MelveRiaDialogListener(MelveRiaFragment melveRiaFragment, int i) {
        this.action = i;
        this.fragment = melveRiaFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        MelveRiaFragment melveRiaFragment = this.fragment;
        // Only 0 retries; every other code cancels, so an unexpected code leads to cancel rather
        // than a repeated attempt.
        switch (action) {
            case 0:
                MelveRiaFragment.onRetryClick(melveRiaFragment, dialogInterface, i);
                return;
            default:
                MelveRiaFragment.onCancelClick(melveRiaFragment, dialogInterface, i);
                return;
        }
    }
}
