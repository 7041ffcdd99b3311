/*
 * Routes a click on the product ratings leaderboard to one of two static handlers on its fragment,
 * picked by an integer given at construction: 0 runs the close handler and any other value runs
 * the scan button handler.
 */
package app.ratings;

import android.view.View;

import com.norbedor.view.consumer.productratings.leaderboard.ProductRatingsLeaderboardFragment;

public final class LeaderboardClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The fragment is held by a final field, so it stays reachable for as long as a view keeps
     * this listener.
     */
    public final ProductRatingsLeaderboardFragment fragment;

    public LeaderboardClickListener(ProductRatingsLeaderboardFragment productRatingsLeaderboardFragment, int kind) {
        this.kind = kind;
        this.fragment = productRatingsLeaderboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ProductRatingsLeaderboardFragment productRatingsLeaderboardFragment = this.fragment;
        switch (kind) {
            case 0:
                ProductRatingsLeaderboardFragment.onCloseClick(productRatingsLeaderboardFragment, view);
                return;
            default:
                ProductRatingsLeaderboardFragment.onScanButtonClick(productRatingsLeaderboardFragment, view);
                return;
        }
    }
}
