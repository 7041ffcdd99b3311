/*
 * Routes dialog button presses to one of eight LoginFragment static handlers, passing the stored
 * fragment, the dialog and the which value. The mode picks the reaction, so one class covers
 * language choice, retry prompts and account status dialogs.
 */
package app.login.listeners;

import android.content.DialogInterface;

import com.norbedor.view.consumer.login.LoginFragment;

/** Adapter that bridges {@code DialogInterface.OnClickListener} to a LoginFragment handler. */
public final class LoginDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final LoginFragment fragment;

    public LoginDialogListener(LoginFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Modes 0 through 6 each select their own named handler. A mode of 7, or any value outside
        // 0 to 6 including negatives, falls to onFirebaseErrorRetry.
        switch (mode) {
            case 0:
                // The which value is forwarded as received. For a list dialog it is the index of
                // the tapped item, and for a button it is a DialogInterface.BUTTON_ constant.
                LoginFragment.onLanguageSelected(fragment, dialog, which);
                return;
            case 1:
                LoginFragment.onSignInErrorRetry(fragment, dialog, which);
                return;
            case 2:
                LoginFragment.onRetryStartSigning(fragment, dialog, which);
                return;
            case 3:
                LoginFragment.onOpenGooglePlayClick(fragment, dialog, which);
                return;
            case 4:
                LoginFragment.onReactivateConfirmed(fragment, dialog, which);
                return;
            case 5:
                LoginFragment.onAccountDisabledCancel(fragment, dialog, which);
                return;
            case 6:
                LoginFragment.onAccountSuspendedClose(fragment, dialog, which);
                return;
            default:
                LoginFragment.onFirebaseErrorRetry(fragment, dialog, which);
        }
    }
}
