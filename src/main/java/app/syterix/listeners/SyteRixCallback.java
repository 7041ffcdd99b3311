/*
 * Serves two callback interfaces for SyteRixFragment with one object: an activity result is cast
 * to Boolean and passed to onPermissionRequestResult, and a task failure's exception is passed to
 * onLocationPermissionResult.
 */
package app.syterix.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment;

public final class SyteRixCallback implements ActivityResultCallback, OnFailureListener {

    public final SyteRixFragment fragment;

    public SyteRixCallback(SyteRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The cast expects the launcher to deliver a Boolean; any other type throws
        // ClassCastException, while null passes through unchanged.
        SyteRixFragment.onPermissionRequestResult(fragment, (Boolean) obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        SyteRixFragment.onLocationPermissionResult(fragment, exc);
    }
}
