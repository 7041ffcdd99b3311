/*
 * Dispatches view clicks to ChatBotFragment by a fixed action code: 0 calls onSmsRetrieverError, 1
 * calls onContactUsClicked, and any other value falls through to onDeleteAccountClicked, so an
 * unexpected code still reaches that last handler.
 */
package app.chatbot.listeners;

import android.view.View;

import com.norbedor.view.consumer.chatbot.ChatBotFragment;

public final class ChatBotClickListener implements View.OnClickListener {

    public final int action;
    public final ChatBotFragment fragment;

    /**
     * The fragment comes first and the action second here, the reverse of the argument order used
     * by the chat listeners.
     */
    public ChatBotClickListener(ChatBotFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ChatBotFragment.onSmsRetrieverError(fragment, view);
                break;
            case 1:
                ChatBotFragment.onContactUsClicked(fragment, view);
                break;
            default:
                ChatBotFragment.onDeleteAccountClicked(fragment, view);
                break;
        }
    }
}
