/*
 * Relays a click to one of three static handlers on SecondLevelConversationsFragment, each
 * receiving the fragment captured at construction and the clicked view. The id given to the
 * constructor fixes the handler for the listener's lifetime, so the user, flag and back controls
 * each need their own instance.
 */
package app.conversations;

import android.view.View;

import com.norbedor.view.consumer.conversations.secondlevel.SecondLevelConversationsFragment;

public final class SecondLevelClickListener implements View.OnClickListener {
    // selects the call made on click
    public final int id;
    public final SecondLevelConversationsFragment fragment;

    public SecondLevelClickListener(SecondLevelConversationsFragment secondLevelConversationsFragment, int i) {
        this.id = i;
        this.fragment = secondLevelConversationsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.id;
        SecondLevelConversationsFragment secondLevelConversationsFragment = this.fragment;
        // Id 0 handles a user click and id 1 a flag click; every other id, negative or above 1,
        // runs onBackClick.
        switch (index) {
            case 0:
                SecondLevelConversationsFragment.onUserClick(secondLevelConversationsFragment, view);
                return;
            case 1:
                SecondLevelConversationsFragment.onFlagClick(secondLevelConversationsFragment, view);
                return;
            default:
                SecondLevelConversationsFragment.onBackClick(secondLevelConversationsFragment, view);
                return;
        }
    }
}
