/*
 * Stand-in for Google sign-in's client (play-services-auth); see GoogleSignIn. The sign-in intent
 * names no activity of Google's: the caller's result callback receives it back with the e-mail to
 * sign in (or none, for the account set on GoogleSignIn). Only the members the app's code calls.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Succeeds with the account signed in before on this device, else fails: sign-in required. */
    public Task<GoogleSignInAccount> silentSignIn() {
        String email = context.getSharedPreferences(GoogleSignIn.PREFS, Context.MODE_PRIVATE).getString("email", null);
        if (email == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(email, options));
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }
}
