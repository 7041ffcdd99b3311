/*
 * Stand-in for eazegraph's bar chart view (org.eazegraph:library, not served): a plain View that
 * draws nothing but keeps the bars added to it, in order.
 */
package org.eazegraph.lib.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.eazegraph.lib.models.BarModel;

public class BarChart extends View {
    private final List<BarModel> bars = new ArrayList<>();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBar(BarModel bar) {
        bars.add(bar);
    }

    public List<BarModel> getData() {
        return new ArrayList<>(bars);
    }
}
