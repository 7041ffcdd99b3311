/*
 * Captures a fragment, a data value and an index when a retry dialog is built, so that pressing a
 * dialog button repeats the vote call on the fragment with the same arguments.
 */
package pelletix;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.domain.model.Versus;
import com.norbedor.view.consumer.syterix.comments.PelleTixFragment;
import com.norbedor.view.consumer.versus.VersusFragment;

/**
 * Serves vote-retry dialogs in two fragments. Selector 0 needs a PelleTixFragment with
 * String data; any other value needs a VersusFragment with Versus data, or the casts throw.
 */
public final class PelleTixDialogListener implements DialogInterface.OnClickListener {
    public final int selector;
    /**
     * Passed unchanged to the retry method as its int argument, ahead of the dialog and button.
     */
    public final int index;
    public final Object data;
    public final Fragment fragment;

    /**
     * The argument order differs from the field order: the third parameter is the index and the
     * fourth is the selector, so new PelleTixDialogListener(f, id, 2, 0) targets PelleTixFragment
     * with index 2.
     */
    public PelleTixDialogListener(Fragment fragment, Object object, int n, int n2) {
        this.selector = n2;
        this.fragment = fragment;
        this.data = object;
        this.index = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int n2 = this.selector;
        int n3 = this.index;
        Object object = this.data;
        Fragment fragment = this.fragment;
        switch (n2) {
            case 0: {
                PelleTixFragment.onVoteRetry((PelleTixFragment) fragment, (String)object, n3, dialogInterface, n);
                return;
            }
            default: {
                VersusFragment.onVoteErrorRetry((VersusFragment) fragment, (Versus)object, n3, dialogInterface, n);
                return;
            }
        }
    }
}
