/*
 * Dispatches a click tied to an open question to one of three static OpenQuestionsAdapter
 * handlers. Each handler receives the captured adapter, the OpenQuestion and the clicked view.
 */
package app.ui.dialog;

import android.view.View;

import com.domain.model.OpenQuestion;
import com.norbedor.adapter.OpenQuestionsAdapter;

public final class OpenQuestionClickListener implements View.OnClickListener {

    public final int kind;
    public final OpenQuestionsAdapter adapter;
    public final OpenQuestion question;

    public OpenQuestionClickListener(OpenQuestionsAdapter adapter,
                                     OpenQuestion question,
                                     int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 goes to the user-name handler, 1 to the flag handler, and every other value to
        // the reply handler. This differs from ChatCommentActionListener, where 0 means reply.
        switch (this.kind) {
            case 0:
                OpenQuestionsAdapter.onUserNameClicked(this.adapter, this.question, v);
                break;
            case 1:
                OpenQuestionsAdapter.onUserFlagClicked(this.adapter, this.question, v);
                break;
            default:
                OpenQuestionsAdapter.onReplyClicked(this.adapter, this.question, v);
        }
    }
}
