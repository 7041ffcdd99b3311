/*
 * Serves two adapters with one click listener, chosen by which constructor built it. The
 * AutoCompleteAdapter form fixes kind 0 and the ProductRatingsRankingAdapter form fixes kind 1.
 * The adapter, item and position are captured at construction and passed, with the clicked View,
 * to that adapter's static onItemClick.
 */
package app.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.domain.model.JsonModel;
import com.domain.model.ProductRatingsRankingItem;
import com.norbedor.adapter.AutoCompleteAdapter;
import com.norbedor.adapter.ProductRatingsRankingAdapter;

public final class RankingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    /**
     * Captured when the listener is made, not read at click time, so it keeps the value given even
     * if the list changes afterward.
     */
    public final int position;
    public final RecyclerView.Adapter adapter;

    /**
     * Kind 0 path: the JsonModel is stored as the Object item and cast back in onClick.
     */
    public RankingClickListener(AutoCompleteAdapter autoCompleteAdapter, int position, JsonModel jsonModel) {
        this.kind = 0;
        this.adapter = autoCompleteAdapter;
        this.position = position;
        this.item = jsonModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object item = this.item;
        RecyclerView.Adapter adapter = this.adapter;

        switch (kind) {
            case 0:
                AutoCompleteAdapter.onItemClick((AutoCompleteAdapter) adapter, position, (JsonModel) item, view);
                return;
            default:
                // The two handlers take position and item in opposite orders. AutoCompleteAdapter
                // gets position before the JsonModel, while ProductRatingsRankingAdapter gets the
                // item before position.
                ProductRatingsRankingAdapter.onItemClick((ProductRatingsRankingAdapter) adapter, (ProductRatingsRankingItem) item, position, view);
                return;
        }
    }

    /**
     * Kind 1 path. Its parameters come in item-then-position order, unlike the kind 0 constructor,
     * which takes position before the item.
     */
    public RankingClickListener(ProductRatingsRankingAdapter productRatingsRankingAdapter, ProductRatingsRankingItem productRatingsRankingItem, int position) {
        this.kind = 1;
        this.adapter = productRatingsRankingAdapter;
        this.item = productRatingsRankingItem;
        this.position = position;
    }
}
