/*
 * Forwards a click on an open question row to OpenQuestionsAdapter's more, like or dislike
 * handler. Each handler receives the row's ViewHolder, the adapter, the question, its position and
 * the view. The four-argument constructor takes the holder first and fixes kind at 0. The
 * five-argument one takes the adapter first and lets the caller choose kind.
 */
package app.ui.dialog;

import android.view.View;

import com.domain.model.OpenQuestion;
import com.norbedor.adapter.OpenQuestionsAdapter;

public final class OpenQuestionHolderClickListener implements View.OnClickListener {

    public final int kind;
    public final OpenQuestionsAdapter adapter;
    public final OpenQuestion question;
    public final OpenQuestionsAdapter.ViewHolder holder;
    public final int position;

    /**
     * Builds the listener for the more action, since kind is fixed at 0 here.
     */
    public OpenQuestionHolderClickListener(OpenQuestionsAdapter.ViewHolder holder,
                                           OpenQuestionsAdapter adapter,
                                           OpenQuestion question,
                                           int position) {
        this.kind = 0;
        this.holder = holder;
        this.adapter = adapter;
        this.question = question;
        this.position = position;
    }

    /**
     * Pass 1 for like. Any value other than 0 or 1 means dislike, and 0 reaches the more handler
     * just as with the other constructor.
     */
    public OpenQuestionHolderClickListener(OpenQuestionsAdapter adapter,
                                           OpenQuestion question,
                                           OpenQuestionsAdapter.ViewHolder holder,
                                           int position,
                                           int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.question = question;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // position is the value given at construction and is never refreshed, so if rows move
        // before the click the handlers still receive the old index.
        switch (this.kind) {
            case 0:
                OpenQuestionsAdapter.onMoreClicked(this.holder,
                        this.adapter,
                        this.question,
                        this.position,
                        v);
                break;
            case 1:
                OpenQuestionsAdapter.onLikeClicked(this.holder,
                        this.adapter,
                        this.question,
                        this.position,
                        v);
                break;
            default:
                OpenQuestionsAdapter.onDislikeClicked(this.holder,
                        this.adapter,
                        this.question,
                        this.position,
                        v);
        }
    }
}
