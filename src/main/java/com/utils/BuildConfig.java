package com.utils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Build constants of the app. IS_TESTING is set by instrumented tests, so screens can skip
 * device-only checks while they run.
 */
public final class BuildConfig {
    private BuildConfig() {}

    public static final AtomicBoolean IS_TESTING = new AtomicBoolean(false);
}
