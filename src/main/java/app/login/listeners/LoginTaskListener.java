/*
 * Receives the completion of a Play services Task and hands the finished task, together with the
 * stored fragment, to a LoginFragment static handler chosen by mode.
 */
package app.login.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norbedor.view.consumer.login.LoginFragment;

/** Adapter that bridges {@code OnCompleteListener} to a LoginFragment handler. */
public final class LoginTaskListener implements OnCompleteListener {
    public final int mode;
    public final LoginFragment fragment;

    public LoginTaskListener(LoginFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task task) {
        // Mode 0 handles silent sign-in completion, and any other value handles the Firebase token
        // result.
        switch (mode) {
            case 0:
                LoginFragment.onSilentSignInComplete(fragment, task);
                return;
            default:
                LoginFragment.onFirebaseTokenResult(fragment, task);
        }
    }
}
