/*
 * Routes a click to one of two static handlers on a barcode widget, picked by an integer fixed at
 * construction: 0 shows the help dialog and every other value starts a scan.
 */
package app.barcode;

import android.view.View;

import com.norbedor.view.collect.widget.barcode.BarcodeWidget;

public final class BarcodeClickListener implements View.OnClickListener {
    public final int kind;
    public final BarcodeWidget widget;

    public BarcodeClickListener(BarcodeWidget barcodeWidget, int kind) {
        this.kind = kind;
        this.widget = barcodeWidget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        BarcodeWidget barcodeWidget = this.widget;
        // Kind 1 and any other nonzero value, negatives included, take the scan path.
        switch (kind) {
            case 0:
                BarcodeWidget.showHelpDialog(barcodeWidget, view);
                return;
            default:
                BarcodeWidget.onScanButtonClicked(barcodeWidget, view);
                return;
        }
    }
}
