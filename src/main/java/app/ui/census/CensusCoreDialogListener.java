/*
 * A dialog button listener for a CensusCoreWidget: kind 0 forwards to onDialogConfirm and any
 * other kind to onDialogCancel. The which argument passes through unchanged, so the handler, not
 * this class, interprets the pressed button.
 */
package app.ui.census;

import android.content.DialogInterface;

import com.norbedor.view.collect.widget.censuscore.CensusCoreWidget;

public final class CensusCoreDialogListener implements DialogInterface.OnClickListener {
    public final CensusCoreWidget widget;
    public final int kind;

    public CensusCoreDialogListener(CensusCoreWidget widget, int kind) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                com.norbedor.view.collect.widget.censuscore.CensusCoreWidget.onDialogConfirm(widget, dialog, which);
                break;
            default:
                com.norbedor.view.collect.widget.censuscore.CensusCoreWidget.onDialogCancel(widget, dialog, which);
                break;
        }
    }
}
