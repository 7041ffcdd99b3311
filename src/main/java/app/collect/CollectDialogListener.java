/*
 * Forwards a dialog button click to one of two static CollectFragment handlers, chosen by the
 * action code fixed at construction, passing the fragment, dialog and button index through
 * unchanged.
 */
package app.collect;

import android.content.DialogInterface;

import com.norbedor.view.collect.collect.CollectFragment;

public final class CollectDialogListener implements DialogInterface.OnClickListener {
    // Selects which fragment handler the dialog click is forwarded to.
    public final int action;
    public final CollectFragment fragment;

    public CollectDialogListener(CollectFragment collectFragment, int i) {
        this.action = i;
        this.fragment = collectFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        CollectFragment collectFragment = this.fragment;
        // Only 0 picks the error-dialog handler; 1, negative or any other value falls to the
        // cannot-continue handler, so every code reaches some handler.
        switch (action) {
            case 0:
                CollectFragment.onErrorDialogOk(collectFragment, dialogInterface, i);
                return;
            default:
                CollectFragment.onCannotContinueDialogOk(collectFragment, dialogInterface, i);
                return;
        }
    }
}
