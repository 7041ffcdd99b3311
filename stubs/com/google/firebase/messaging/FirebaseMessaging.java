/*
 * Stand-in for Firebase Cloud Messaging's entry point (com.google.firebase:firebase-messaging),
 * which gets its token from Google's servers. Here the token is made on the device (a random
 * UUID kept in the app's shared preferences "fcm_stand_in"). When a token is first made it is
 * handed to the app's messaging service (the service whose intent filter holds
 * com.google.firebase.MESSAGING_EVENT) in an intent that FirebaseMessagingService turns into
 * onNewToken. Only the members the app's code calls.
 */
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final String TAG = "FirebaseMessaging";
    private static FirebaseMessaging instance;
    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging(currentApplication());
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public Task<String> getToken() {
        SharedPreferences prefs = context.getSharedPreferences("fcm_stand_in", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
            Log.i(TAG, "new token " + token);
            deliver(context, new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token));
        }
        return Tasks.forResult(token);
    }

    /** Starts the app's messaging service with the intent; false when the app declares none. */
    static boolean deliver(Context context, Intent intent) {
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services == null || services.isEmpty()) return false;
        intent.setClassName(context, services.get(0).serviceInfo.name);
        context.startService(intent);
        return true;
    }
}
