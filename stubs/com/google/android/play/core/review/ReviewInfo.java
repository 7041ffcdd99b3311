/*
 * Stand-in for Play's in-app review token (com.google.android.play:review): carries nothing.
 */
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {}
}
