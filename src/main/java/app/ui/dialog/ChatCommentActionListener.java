/*
 * Turns a click on a chat comment control into a call to one of three static ChatCommentsAdapter
 * handlers. Each call gets the adapter and comment captured at construction, plus the clicked
 * view.
 */
package app.ui.dialog;

import android.view.View;

import com.domain.model.ChatComment;
import com.norbedor.adapter.ChatCommentsAdapter;

public final class ChatCommentActionListener implements View.OnClickListener {

    public final int kind;
    public final ChatCommentsAdapter adapter;
    public final ChatComment comment;

    public ChatCommentActionListener(ChatCommentsAdapter adapter,
                                     ChatComment comment,
                                     int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 calls the reply handler and 1 the user details handler. Every other value,
        // negative ones included, falls through to the flag handler.
        switch (this.kind) {
            case 0:
                ChatCommentsAdapter.onReplyClick(this.adapter, this.comment, v);
                break;
            case 1:
                ChatCommentsAdapter.onUserDetailsClick(this.adapter, this.comment, v);
                break;
            default:
                ChatCommentsAdapter.onUserFlagClick(this.adapter, this.comment, v);
        }
    }
}
