/*
 * Runs a deferred show or hide of one announcement row's details. Kind 0 calls
 * AnnouncementsAdapter.showDetails and any other kind calls hideDetails, both with the stored
 * ViewHolder.
 */
package app.ui.dialog;

import com.norbedor.adapter.AnnouncementsAdapter;

public final class AnnouncementHolderRunnable implements Runnable {
    public final int kind;
    public final AnnouncementsAdapter.ViewHolder holder;

    /**
     * The holder reference is captured here and used as-is whenever run executes later. A pair
     * built with kinds 0 and 1 on one holder gives its show and hide actions.
     */
    public AnnouncementHolderRunnable(AnnouncementsAdapter.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        AnnouncementsAdapter.ViewHolder viewHolder = this.holder;
        switch (kind) {
            case 0:
                AnnouncementsAdapter.showDetails(viewHolder);
                return;
            default:
                AnnouncementsAdapter.hideDetails(viewHolder);
                return;
        }
    }
}
