/*
 * Stand-in for Bugsnag's error event (com.bugsnag:bugsnag-android, not served). The app only
 * passes it through, calling nothing on it.
 */
package com.bugsnag.android;

public final class Event {
    private Event() {}
}
