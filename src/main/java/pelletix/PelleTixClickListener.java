/*
 * Sends a click from PelleTixFragment's views to its static back or map handler, selected by the
 * integer fixed at construction.
 */
package pelletix;

import android.view.View;

import com.norbedor.view.consumer.syterix.comments.PelleTixFragment;

public final class PelleTixClickListener implements View.OnClickListener {
    public final int selector;
    public final PelleTixFragment fragment;

    public PelleTixClickListener(PelleTixFragment fragment, int n) {
        this.selector = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.selector;
        PelleTixFragment pelleTixFragment = this.fragment;
        // Only 0 means back; 1 and any other value call onMapClick.
        switch (n) {
            case 0: {
                PelleTixFragment.onBackClick(pelleTixFragment, view);
                return;
            }
            default: {
                PelleTixFragment.onMapClick(pelleTixFragment, view);
                return;
            }
        }
    }
}
