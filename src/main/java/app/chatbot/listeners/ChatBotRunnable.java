/*
 * When executed, calls one of four static ChatBotFragment tasks, picked by the action code given
 * at construction: 0 calls runRestoreSoftInputMode, 1 runDisplayContactUsButton, 2
 * runShowDeleteAccount, and any other value runAfterCreate.
 */
package app.chatbot.listeners;

import com.norbedor.view.consumer.chatbot.ChatBotFragment;

public final class ChatBotRunnable implements Runnable {

    public final int action;
    public final ChatBotFragment fragment;

    public ChatBotRunnable(ChatBotFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ChatBotFragment.runRestoreSoftInputMode(fragment);
                break;
            case 1:
                ChatBotFragment.runDisplayContactUsButton(fragment);
                break;
            case 2:
                ChatBotFragment.runShowDeleteAccount(fragment);
                break;
            // This is the catch-all branch: codes 3 and above, and any negative code, all end
            // here.
            default:
                ChatBotFragment.runAfterCreate(fragment);
                break;
        }
    }
}
