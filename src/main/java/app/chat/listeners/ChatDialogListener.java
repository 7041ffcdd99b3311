/*
 * Forwards a dialog button press to ChatFragment, passing the dialog and the pressed button index
 * through unchanged: action 0 reaches onDialogButtonClicked, and any other action code reaches
 * onErrorRetrieveMessagesClicked.
 */
package app.chat.listeners;

import android.content.DialogInterface;

import com.norbedor.view.consumer.chat.ChatFragment;

public final class ChatDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final ChatFragment fragment;

    public ChatDialogListener(int action, ChatFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                ChatFragment.onDialogButtonClicked(fragment, dialogInterface, i);
                break;
            default:
                ChatFragment.onErrorRetrieveMessagesClicked(fragment, dialogInterface, i);
                break;
        }
    }
}
