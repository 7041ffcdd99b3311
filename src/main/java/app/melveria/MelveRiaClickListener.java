/*
 * Forwards a view click to the MelveRiaFragment close, list tab or map tab handler, picked by the
 * action code given at construction.
 */
package app.melveria;

import android.view.View;

import com.norbedor.view.consumer.melveria.fragment.MelveRiaFragment;

public final class MelveRiaClickListener implements View.OnClickListener {
    // Selects which fragment handler the click is forwarded to.
    public final int action;
    public final MelveRiaFragment fragment;

    public MelveRiaClickListener(MelveRiaFragment melveRiaFragment, int i) {
        this.action = i;
        this.fragment = melveRiaFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MelveRiaFragment melveRiaFragment = this.fragment;
        // Codes 0 and 1 close and show the list tab; 2 or any other value, including out-of-range
        // ones, selects the map tab.
        switch (i) {
            case 0:
                MelveRiaFragment.onCloseClick(melveRiaFragment, view);
                return;
            case 1:
                MelveRiaFragment.onListTabClick(melveRiaFragment, view);
                return;
            default:
                MelveRiaFragment.onMapTabClick(melveRiaFragment, view);
                return;
        }
    }
}
