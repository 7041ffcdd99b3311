/*
 * Serves as both a permission-result callback and a Play services task failure listener for
 * MelveRiaFragment, forwarding each event to a static fragment handler with the captured fragment.
 */
package app.melveria;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.norbedor.view.consumer.melveria.fragment.MelveRiaFragment;

public final class MelveRiaResultListener implements ActivityResultCallback, OnFailureListener {
    public final MelveRiaFragment fragment;

    public MelveRiaResultListener(MelveRiaFragment melveRiaFragment) {
        this.fragment = melveRiaFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The Boolean cast throws ClassCastException on any other result type.
        MelveRiaFragment.onPermissionResult(this.fragment, (Boolean) obj);
    }

    @Override
    public final void onFailure(Exception exception) {
        MelveRiaFragment.onLocationFailure(this.fragment, exception);
    }
}
