/*
 * Forwards a click on a store item to MelveRiaFragment, either opening maps or showing store
 * details. The action is not passed in but set by which constructor is used: argument order
 * (store, fragment) sets 1, (fragment, store) sets 0.
 */
package app.melveria;

import android.view.View;

import com.domain.model.SagaStore;
import com.norbedor.view.consumer.melveria.fragment.MelveRiaFragment;

public final class MelveRiaButtonListener implements View.OnClickListener {
    // Set by the constructor used: 0 opens maps, 1 shows store details.
    public final int action;
    public final SagaStore store;
    public final MelveRiaFragment fragment;

    /**
     * Store-first argument order marks this listener for the store details handler.
     */
    public MelveRiaButtonListener(SagaStore sagaStore, MelveRiaFragment melveRiaFragment) {
        this.action = 1;
        this.store = sagaStore;
        this.fragment = melveRiaFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SagaStore sagaStore = this.store;
        MelveRiaFragment melveRiaFragment = this.fragment;
        // Only 0 opens maps; 1 reaches store details through the default branch.
        switch (i) {
            case 0:
                MelveRiaFragment.onOpenMapsClick(sagaStore, melveRiaFragment, view);
                return;
            default:
                MelveRiaFragment.onStoreDetailsClick(sagaStore, melveRiaFragment, view);
                return;
        }
    }

    public MelveRiaButtonListener(MelveRiaFragment melveRiaFragment, SagaStore sagaStore) {
        this.action = 0;
        this.fragment = melveRiaFragment;
        this.store = sagaStore;
    }
}
