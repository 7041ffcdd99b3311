/*
 * Forwards two kinds of callback to static methods on CorpScanActivity, each time passing the
 * activity it was built with. One kind is decoded results from the camera decode listener, and the
 * other is the result of an activity-result request. Holding the activity keeps it reachable for
 * as long as this object is.
 */
package app.camera2;

import androidx.activity.result.ActivityResultCallback;

import com.quasavex.CDResult;
import com.quasavex.listeners.CDCameraDecodeListener;
import com.norbedor.view.camera.CorpScanActivity;

public final class CorpScanCallbacks implements CDCameraDecodeListener, ActivityResultCallback {
    public final CorpScanActivity activity;

    public CorpScanCallbacks(CorpScanActivity corpScanActivity) {
        this.activity = corpScanActivity;
    }

    @Override // com.quasavex.listeners.CDCameraDecodeListener
    public final void onDecode(CDResult[] results) {
        // dispatchDecode takes the results before the activity.
        CorpScanActivity.dispatchDecode(results, this.activity);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // The result is cast to Boolean, so this callback fits only a launcher whose output is a
        // Boolean; any other type throws ClassCastException.
        CorpScanActivity.onPermissionResult(this.activity, (Boolean) result);
    }
}
