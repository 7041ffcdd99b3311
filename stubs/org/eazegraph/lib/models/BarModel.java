/*
 * Stand-in for eazegraph's bar (org.eazegraph:library, not served): a legend, a value and a colour.
 */
package org.eazegraph.lib.models;

public class BarModel {
    private final String legendLabel;
    private final float value;
    private final int color;

    public BarModel(String legendLabel, float value, int color) {
        this.legendLabel = legendLabel;
        this.value = value;
        this.color = color;
    }

    public String getLegendLabel() {
        return legendLabel;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
