/*
 * Lets one View.OnClickListener class serve seven RatingsHistoryFragment controls. Each instance
 * carries the fragment and a kind, and onClick hands both the fragment and the clicked view to the
 * fragment's static handler for that kind. One fragment can own several listeners with different
 * kinds, one per control.
 */
package app.ui.history;

import android.view.View;

import com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment;

public final class RatingsHistoryClickListener implements View.OnClickListener {
    public final RatingsHistoryFragment fragment;
    public final int kind;

    public RatingsHistoryClickListener(RatingsHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        // Kinds 0 to 5 map to back, filter, sort, search, clear and retry; kind 6 or any value
        // outside 0 to 5, negatives included, is handled as an item click rather than rejected.
        switch (kind) {
            case 0:
                com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment.onBackClick(fragment, view);
                break;
            case 1:
                com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment.onFilterClick(fragment, view);
                break;
            case 2:
                com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment.onSortClick(fragment, view);
                break;
            case 3:
                com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment.onSearchClick(fragment, view);
                break;
            case 4:
                com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment.onClearClick(fragment, view);
                break;
            case 5:
                com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment.onRetryClick(fragment, view);
                break;
            default:
                com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment.onItemClick(fragment, view);
                break;
        }
    }
}
