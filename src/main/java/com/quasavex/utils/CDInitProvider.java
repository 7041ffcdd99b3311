/*
 * Hooks into app startup as a content provider so that PrefUtil holds the application context,
 * which its preference methods need. onCreate stores that context and logs the outcome, while the
 * query, insert, update, delete and getType overrides do nothing and return null or 0.
 */
package com.quasavex.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.quasavex.internal.Debug;

/**
 * Initializes the sdk's context when the app is started, without needing to
 * call library-specific initialization methods.
 */

public class CDInitProvider extends ContentProvider {

    private String logTag = "CDInitProvider";

    @Override
    public boolean onCreate() {
        try {
            // getContext() here is the context this provider was attached to, and PrefUtil keeps
            // it in its static field for the rest of the process.
            PrefUtil.setContext(getContext());
            Debug.info(logTag, "CortexDecoderLibrary initialized successfully");
        } catch (Exception e) {
            Debug.error(logTag, "Failed to initialize CortexDecoderLibrary");
        }
        // Returns true even when the catch branch ran, so app startup continues either way.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }

    @Override
    public String getType(Uri uri) { return null; }

    @Override
    public Uri insert(Uri uri, ContentValues values) { return null; }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
}
