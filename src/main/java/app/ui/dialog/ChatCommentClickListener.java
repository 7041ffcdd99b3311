/*
 * Forwards a click on a chat comment's rating control to ChatCommentsAdapter as either a dislike
 * or a like. The handler gets the comment, its row's ViewHolder and the adapter fixed at
 * construction, plus the clicked view.
 */
package app.ui.dialog;

import android.view.View;

import com.domain.model.ChatComment;
import com.norbedor.adapter.ChatCommentsAdapter;

public final class ChatCommentClickListener implements View.OnClickListener {

    public final int kind;
    public final ChatComment comment;
    public final ChatCommentsAdapter.ViewHolder holder;
    public final ChatCommentsAdapter adapter;

    /**
     * The argument order here differs from ChatCommentActionListener, which takes the adapter
     * first and kind last, so callers must not swap the two patterns.
     */
    public ChatCommentClickListener(int kind,
                                    ChatComment comment,
                                    ChatCommentsAdapter.ViewHolder holder,
                                    ChatCommentsAdapter adapter) {
        this.kind = kind;
        this.comment = comment;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 is treated as a dislike; any other value, not just 1, is sent to
        // onLikeClick.
        switch (this.kind) {
            case 0:
                ChatCommentsAdapter.onDislikeClick(this.comment,
                        this.holder,
                        this.adapter,
                        v);
                break;
            default:
                ChatCommentsAdapter.onLikeClick(this.comment,
                        this.holder,
                        this.adapter,
                        v);
        }
    }
}
