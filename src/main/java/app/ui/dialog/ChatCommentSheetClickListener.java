/*
 * Packs the arguments for one of three actions into shared fields and replays them to a static
 * handler on click: a comment's more action, a confirmed comment report, or an open question
 * report. The constructor used fixes kind, and onClick casts the generic fields back to the types
 * that constructor stored. Only for kind 0 do all three field names match their contents.
 */
package app.ui.dialog;

import android.view.View;

import com.domain.model.ChatComment;
import com.domain.model.OpenQuestion;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norbedor.adapter.ChatCommentsAdapter;
import com.norbedor.adapter.OpenQuestionsAdapter;

// The object fields hold different types depending on kind; see the constructors.
public final class ChatCommentSheetClickListener implements View.OnClickListener {

    public final int kind;
    public final Object holder;
    public final Object adapter;
    public final Object payload;
    public final int position;
    
    /**
     * Kind 0: holder is the row's ViewHolder, adapter the ChatCommentsAdapter and payload the
     * comment.
     */
    public ChatCommentSheetClickListener(int position,
                                         ChatComment comment,
                                         ChatCommentsAdapter.ViewHolder holder,
                                         ChatCommentsAdapter adapter) {
        this.kind = 0;
        this.holder = holder;
        this.adapter = adapter;
        this.payload = comment;
        this.position = position;
    }

    /**
     * Kind 1: the BottomSheetDialog is kept in holder, not payload, while payload still carries
     * the comment.
     */
    public ChatCommentSheetClickListener(ChatCommentsAdapter adapter,
                                         ChatComment comment,
                                         int position,
                                         BottomSheetDialog sheet) {
        this.kind = 1;
        this.adapter = adapter;
        this.payload = comment;
        this.position = position;
        this.holder = sheet;
    }

    /**
     * Kind 2 shifts every slot: holder stores the OpenQuestionsAdapter, adapter the OpenQuestion
     * and payload the sheet.
     */
    public ChatCommentSheetClickListener(OpenQuestionsAdapter adapter,
                                         OpenQuestion question,
                                         int position,
                                         BottomSheetDialog sheet) {
        this.kind = 2;
        this.holder = adapter;
        this.adapter = question;
        this.position = position;
        this.payload = sheet;
    }

    @Override
    public final void onClick(View v) {
        // Only the constructors set kind, and only to 0, 1 or 2, so the default branch serves kind
        // 2 alone.
        switch (this.kind) {
            case 0:
                ChatCommentsAdapter.onMoreClick((ChatCommentsAdapter.ViewHolder) this.holder,
                        (ChatCommentsAdapter) this.adapter,
                        (ChatComment) this.payload,
                        this.position,
                        v);
                break;
            case 1:
                ChatCommentsAdapter.onReportConfirmed((ChatCommentsAdapter) this.adapter,
                        (ChatComment) this.payload,
                        this.position,
                        (BottomSheetDialog) this.holder,
                        v);
                break;
            default:
                OpenQuestionsAdapter.onReportClicked((OpenQuestionsAdapter) this.holder,
                        (OpenQuestion) this.adapter,
                        this.position,
                        (BottomSheetDialog) this.payload,
                        v);
        }
    }
}
