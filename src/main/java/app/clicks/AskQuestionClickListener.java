/*
 * Sends a click to one of three static handlers on AskQuestionFragment, passing the fragment
 * captured at construction together with the clicked view. The id chosen at creation fixes which
 * handler runs, so one listener class can back the categories, send and back controls.
 */
package app.clicks;

import android.view.View;

import com.norbedor.view.consumer.conversations.askquestion.AskQuestionFragment;

public final class AskQuestionClickListener implements View.OnClickListener {
    // selects the call made on click
    public final int id;
    public final AskQuestionFragment fragment;

    public AskQuestionClickListener(AskQuestionFragment askQuestionFragment, int i) {
        this.id = i;
        this.fragment = askQuestionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.id;
        AskQuestionFragment askQuestionFragment = this.fragment;
        // Id 0 opens the categories and id 1 sends; any other id, negatives included, is treated
        // as back.
        switch (index) {
            case 0:
                AskQuestionFragment.openCategories(askQuestionFragment, view);
                return;
            case 1:
                AskQuestionFragment.onSendClicked(askQuestionFragment, view);
                return;
            default:
                AskQuestionFragment.onBackClicked(askQuestionFragment, view);
                return;
        }
    }
}
