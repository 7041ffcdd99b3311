package app.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.domain.model.SagaStore;
import com.norbedor.adapter.MelveRiaAdapter;
import com.norbedor.adapter.StoreAdapter;

/**
 * adapter and holder are typed generically so that one class can serve MelveRiaAdapter and
 * StoreAdapter. kind decides which concrete types they must be.
 */
public final class StoreClickListener implements View.OnClickListener {

    public final int kind;
    public final SagaStore store;
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter adapter;

    public StoreClickListener(RecyclerView.Adapter adapter,
                              SagaStore store,
                              RecyclerView.ViewHolder holder,
                              int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.store = store;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 needs MelveRiaAdapter with its StoreViewHolder, and any other value needs
        // StoreAdapter with its StoreViewHolder. A wrong pairing fails only on click.
        switch (this.kind) {
            case 0:
                MelveRiaAdapter.openStoreMap((MelveRiaAdapter) this.adapter,
                        this.store,
                        (MelveRiaAdapter.StoreViewHolder) this.holder,
                        v);
                break;
            default:
                StoreAdapter.onGoogleMapsClicked((StoreAdapter) this.adapter,
                        this.store,
                        (StoreAdapter.StoreViewHolder) this.holder,
                        v);
        }
    }
}
