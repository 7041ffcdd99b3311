/*
 * Stand-in for CameraX's camera control (androidx.camera:camera-core, not served): the stand-in
 * camera has a torch and focuses at once; it keeps the torch state and the last focus action.
 */
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    private boolean torchOn;
    private FocusMeteringAction lastFocus;

    CameraControl() {}

    public ListenableFuture<Void> enableTorch(boolean torch) {
        torchOn = torch;
        return Futures.immediateFuture(null);
    }

    public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
        lastFocus = action;
        return Futures.immediateFuture(null);
    }

    public boolean isTorchOn() {
        return torchOn;
    }
}
