/*
 * Routes clicks on login views to one of four LoginFragment static handlers, passing the stored
 * fragment and the clicked view. Because the mode picks the handler, one class can serve several
 * buttons.
 */
package app.login.listeners;

import android.view.View;

import com.norbedor.view.consumer.login.LoginFragment;

/** Adapter that bridges {@code View.OnClickListener} to a LoginFragment handler. */
public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Modes 0 to 2 map to sign-in, login and debug mode. Any other value goes to the language
        // handler.
        switch (mode) {
            case 0:
                LoginFragment.onSignInButtonClick(fragment, view);
                return;
            case 1:
                LoginFragment.onLoginButtonClick(fragment, view);
                return;
            case 2:
                LoginFragment.onDebugModeClick(fragment, view);
                return;
            default:
                LoginFragment.onLanguageClick(fragment, view);
        }
    }
}
