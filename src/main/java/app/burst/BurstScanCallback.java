/*
 * Bridges two callbacks, a permission request result and a camera decode event, onto static
 * handlers of the burst scan activity, passing along the activity captured at construction.
 */
package app.burst;

import androidx.activity.result.ActivityResultCallback;

import com.quasavex.CDResult;
import com.quasavex.listeners.CDCameraDecodeListener;
import com.norbedor.view.camera.burst.BurstScanActivity;

public final class BurstScanCallback implements ActivityResultCallback, CDCameraDecodeListener {
    public final BurstScanActivity activity;

    public BurstScanCallback(BurstScanActivity burstScanActivity) {
        this.activity = burstScanActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Casting to Boolean throws ClassCastException if the launcher delivers another type.
        BurstScanActivity.onPermissionResult(this.activity, (Boolean) obj);
    }

    @Override
    public final void onDecode(CDResult[] results) {
        BurstScanActivity.dispatchDecodeResults(results, this.activity);
    }
}
