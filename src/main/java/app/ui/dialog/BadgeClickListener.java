/*
 * Routes a click on a badge row to BadgesAdapter. Kind 0 calls onBadgeClick and any other kind
 * calls onBadgeInfoClick. Both receive the stored adapter, ViewHolder and Badge plus the clicked
 * View.
 */
package app.ui.dialog;

import android.view.View;

import com.domain.model.Badge;
import com.norbedor.adapter.BadgesAdapter;

public final class BadgeClickListener implements View.OnClickListener {
    public final int kind;
    public final BadgesAdapter adapter;
    public final BadgesAdapter.ViewHolder holder;
    public final Badge badge;

    /**
     * All three references are kept for the listener's life. Building the same trio with kind 0
     * and with kind 1 yields the two different handlers, and both pass the arguments in the order
     * adapter, holder, badge, view.
     */
    public BadgeClickListener(BadgesAdapter badgesAdapter, BadgesAdapter.ViewHolder viewHolder, Badge badge, int kind) {
        this.kind = kind;
        this.adapter = badgesAdapter;
        this.badge = badge;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        BadgesAdapter badgesAdapter = this.adapter;
        Badge badge = this.badge;
        BadgesAdapter.ViewHolder viewHolder = this.holder;
        switch (kind) {
            case 0:
                BadgesAdapter.onBadgeClick(badgesAdapter, viewHolder, badge, view);
                return;
            default:
                BadgesAdapter.onBadgeInfoClick(badgesAdapter, viewHolder, badge, view);
                return;
        }
    }
}
