/*
 * Stand-in for Google sign-in (play-services-auth), which needs Google Play services and Google's
 * servers. Here sign-in is local: the interactive flow signs in the e-mail carried by the result
 * intent's extra EXTRA_EMAIL, or else the one set with setAccountEmail (by default the fixed test
 * account tester@example.com). The signed-in e-mail is remembered in the app's shared preferences
 * "google_sign_in_stand_in", so a later silent sign-in succeeds. Only the members the app's code
 * calls, plus the settings above.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String EXTRA_EMAIL = "email";
    static final String PREFS = "google_sign_in_stand_in";
    private static String accountEmail = "tester@example.com";
    private static Context appContext;
    private static GoogleSignInOptions lastOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;

    private GoogleSignIn() {}

    /** The account the interactive flow signs in when its result carries no e-mail. */
    public static void setAccountEmail(String email) {
        accountEmail = email;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        appContext = activity.getApplicationContext();
        lastOptions = options;
        return new GoogleSignInClient(appContext, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data != null ? data.getStringExtra(EXTRA_EMAIL) : null;
        if (email == null) email = accountEmail;
        if (email == null || email.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        if (appContext != null) {
            appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("email", email).apply();
        }
        return Tasks.forResult(new GoogleSignInAccount(email, lastOptions));
    }
}
