/*
 * Stand-in for Google sign-in's account (play-services-auth). The ID token is made here, since
 * Google's servers can't sign one: an unsigned JWT-shaped string "header.payload.sig" whose
 * base64url JSON payload holds "email", "name" (the part of the e-mail before '@') and "sub" (a
 * stable id derived from the e-mail); "aud" holds the server client id the token was asked for.
 * The backend stand-in reads the account from the payload. Only the members the app's code calls.
 */
package com.google.android.gms.auth.api.signin;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInAccount {
    private final String email;
    private final String idToken;

    GoogleSignInAccount(String email, GoogleSignInOptions options) {
        this.email = options.email ? email : null;
        this.idToken = options.serverClientId != null ? makeIdToken(email, options.serverClientId) : null;
    }

    private static String makeIdToken(String email, String audience) {
        try {
            JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
            JSONObject payload = new JSONObject()
                    .put("email", email)
                    .put("name", email.contains("@") ? email.substring(0, email.indexOf('@')) : email)
                    .put("sub", UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString())
                    .put("aud", audience);
            return base64Url(header.toString()) + "." + base64Url(payload.toString()) + ".sig";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64Url(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }
}
