/*
 * Wraps a target object and a boolean in a Runnable so that one static call can run later, with
 * the stored mode choosing which call.
 */
package app.bridge.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;

import com.norbedor.view.collect.BaseFragment;

public final class BooleanDispatchTask implements Runnable {

    // Selects which target call run() makes.
    public final int mode;

    public final Object target;

    public final boolean flag;

    public BooleanDispatchTask(final int mode, final boolean flag, final Object target) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Mode 0 casts target to Camera2CameraControl, and any other mode casts it to
        // BaseFragment. A target that does not match its mode throws ClassCastException only when
        // run() executes, not at construction.
        switch (this.mode) {
            case 0:
                Camera2CameraControl.e((Camera2CameraControl)this.target, this.flag);
                break;
            default:
                BaseFragment.setFragmentProgressBarVisibility((BaseFragment)this.target, this.flag);
                break;
        }
    }
}
