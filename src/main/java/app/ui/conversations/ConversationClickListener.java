/*
 * Handles clicks for the conversations screen with one listener class. Each view gets an instance
 * with its own action code, and a click forwards the fragment and the clicked view to the matching
 * static ConversationsFragment handler.
 */
package app.ui.conversations;

import android.view.View;

import com.norbedor.view.consumer.conversations.ConversationsFragment;

public final class ConversationClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The fragment whose handlers run. It is held strongly for as long as the view keeps this
     * listener.
     */
    public final ConversationsFragment fragment;

    public ConversationClickListener(ConversationsFragment conversationsFragment, int i) {
        this.action = i;
        this.fragment = conversationsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ConversationsFragment conversationsFragment = this.fragment;
        // Codes 0 and 1 are the trending and questions tabs, and 2 opens the categories dialog.
        // Any other code, not only 3, is handled as the ask-question click.
        switch (i) {
            case 0:
                ConversationsFragment.onTrendingTabClick(conversationsFragment, view);
                return;
            case 1:
                ConversationsFragment.onQuestionsTabClick(conversationsFragment, view);
                return;
            case 2:
                ConversationsFragment.showCategoriesDialog(conversationsFragment, view);
                return;
            default:
                ConversationsFragment.onAskQuestionClick(conversationsFragment, view);
                return;
        }
    }
}
