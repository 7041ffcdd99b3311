/*
 * Receives an activity result for a barcode widget and hands it to one of two static handlers,
 * chosen by an integer set at construction: 0 treats the result as a permission answer, and any
 * other value treats it as a scan result.
 */
package app.barcode;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.norbedor.view.collect.widget.barcode.BarcodeWidget;

public final class BarcodeResultCallback implements ActivityResultCallback {
    public final int kind;
    public final BarcodeWidget widget;

    public BarcodeResultCallback(BarcodeWidget barcodeWidget, int kind) {
        this.kind = kind;
        this.widget = barcodeWidget;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        int kind = this.kind;
        BarcodeWidget barcodeWidget = this.widget;
        // The cast must match the kind, with a Boolean for 0 and an ActivityResult otherwise, or a
        // ClassCastException is thrown inside the callback.
        switch (kind) {
            case 0:
                BarcodeWidget.onPermissionResult(barcodeWidget, (Boolean) result);
                return;
            default:
                BarcodeWidget.onScanResult(barcodeWidget, (ActivityResult) result);
                return;
        }
    }
}
