/*
 * Stand-in for the rating-bars view of com.taufiqrahman.reviewratings (not served): a plain View
 * that draws nothing but keeps the bars made by createRatingBars (maximum, labels, colour, values).
 */
package com.taufiqrahman.reviewratings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RatingReviews extends View {
    private int maxValue;
    private String[] labels = new String[0];
    private int color;
    private int[] values = new int[0];

    public RatingReviews(Context context) {
        super(context);
    }

    public RatingReviews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void createRatingBars(int maxValue, String[] labels, int color, int[] values) {
        this.maxValue = maxValue;
        this.labels = labels.clone();
        this.color = color;
        this.values = values.clone();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public String[] getLabels() {
        return labels.clone();
    }

    public int getColor() {
        return color;
    }

    public int[] getValues() {
        return values.clone();
    }
}
