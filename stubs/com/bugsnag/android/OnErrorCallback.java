/*
 * Stand-in for Bugsnag's error callback (com.bugsnag:bugsnag-android, not served). Nothing here
 * reports errors, so no callback is ever called; the app's NoopErrorCallback implements it.
 */
package com.bugsnag.android;

public interface OnErrorCallback {
    /** False drops the event. */
    boolean onError(Event event);
}
