/*
 * Stand-in for Play services location's priority constants (play-services-location).
 * Only the constant the app's code uses.
 */
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {}
}
