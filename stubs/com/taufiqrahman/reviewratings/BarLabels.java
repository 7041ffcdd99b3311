/*
 * Stand-in for the rating-bars labels of com.taufiqrahman.reviewratings (not served): the label
 * set the app uses, one label per bar of a five-step rating, highest first.
 */
package com.taufiqrahman.reviewratings;

public final class BarLabels {
    public static final String[] STYPE3 = {"5", "4", "3", "2", "1"};

    private BarLabels() {}
}
