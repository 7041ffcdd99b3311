/*
 * A View click listener bound to one CensusCoreWidget: kind 0 routes clicks to the widget's
 * census-button handler and any other kind to its info handler, each receiving the widget and the
 * clicked view.
 */
package app.ui.census;

import android.view.View;

import com.norbedor.view.collect.widget.censuscore.CensusCoreWidget;

public final class CensusCoreClickListener implements View.OnClickListener {
    public final CensusCoreWidget widget;
    public final int kind;

    public CensusCoreClickListener(CensusCoreWidget widget, int kind) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override public void onClick(View view) {
        switch (kind) {
            case 0:
                com.norbedor.view.collect.widget.censuscore.CensusCoreWidget.onCensusButtonClick(widget, view);
                break;
            default:
                com.norbedor.view.collect.widget.censuscore.CensusCoreWidget.onCensusInfoClick(widget, view);
                break;
        }
    }
}
