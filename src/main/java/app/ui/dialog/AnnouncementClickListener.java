/*
 * Dispatches clicks on parts of an announcement row to AnnouncementsAdapter. Kind 0 calls
 * onTitleClick, kind 1 calls onImageClick, and any other kind calls onActionClick. Each handler
 * gets the ViewHolder, the Announcement, the adapter and the clicked View, in that order. Of the
 * two constructors, the three-argument one always fixes kind 0.
 */
package app.ui.dialog;

import android.view.View;

import com.domain.model.Announcement;
import com.norbedor.adapter.AnnouncementsAdapter;

public final class AnnouncementClickListener implements View.OnClickListener {
    public final int kind;
    public final AnnouncementsAdapter.ViewHolder holder;
    public final Announcement announcement;
    public final AnnouncementsAdapter adapter;

    /**
     * Takes the adapter first, unlike the four-argument constructor, and hard-wires kind 0 so
     * clicks reach onTitleClick.
     */
    public AnnouncementClickListener(AnnouncementsAdapter announcementsAdapter, AnnouncementsAdapter.ViewHolder viewHolder, Announcement announcement) {
        this.kind = 0;
        this.holder = viewHolder;
        this.adapter = announcementsAdapter;
        this.announcement = announcement;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        AnnouncementsAdapter.ViewHolder viewHolder = this.holder;
        Announcement announcement = this.announcement;
        AnnouncementsAdapter announcementsAdapter = this.adapter;
        // All three handlers take the same arguments in the same order, so kind changes only which
        // method runs.
        switch (kind) {
            case 0:
                AnnouncementsAdapter.onTitleClick(viewHolder, announcement, announcementsAdapter, view);
                return;
            case 1:
                AnnouncementsAdapter.onImageClick(viewHolder, announcement, announcementsAdapter, view);
                return;
            default:
                AnnouncementsAdapter.onActionClick(viewHolder, announcement, announcementsAdapter, view);
                return;
        }
    }

    /**
     * Use this form for kind 1 or higher. Any kind other than 0 or 1 reaches onActionClick.
     */
    public AnnouncementClickListener(AnnouncementsAdapter.ViewHolder viewHolder, Announcement announcement, AnnouncementsAdapter announcementsAdapter, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.announcement = announcement;
        this.adapter = announcementsAdapter;
    }
}
