/*
 * Routes a view click to one of two static handlers on ChatFragment, chosen by the action code
 * fixed at construction: 0 goes to onSendClicked, and every other value, negatives included, goes
 * to onItemChangedClicked.
 */
package app.chat.listeners;

import android.view.View;

import com.norbedor.view.consumer.chat.ChatFragment;

public final class ChatClickListener implements View.OnClickListener {

    public final int action;
    public final ChatFragment fragment;

    public ChatClickListener(int action, ChatFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ChatFragment.onSendClicked(fragment, view);
                break;
            default:
                ChatFragment.onItemChangedClicked(fragment, view);
                break;
        }
    }
}
