/*
 * Stand-in for CameraX's camera provider (androidx.camera:camera-lifecycle, not served). The
 * device has a back and a front camera (see CameraSelector); use cases bound to one stay bound
 * until unbindAll or until their lifecycle owner is destroyed. Only the members the app's code
 * calls.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {}

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** Throws IllegalStateException when the owner is already destroyed, as CameraX does. */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalStateException("lifecycle owner is destroyed");
        }
        List<UseCase> these = new ArrayList<>();
        for (UseCase useCase : useCases) {
            useCase.setBoundCamera(selector);
            bound.add(useCase);
            these.add(useCase);
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner o) {
                for (UseCase useCase : these) {
                    useCase.setBoundCamera(null);
                    bound.remove(useCase);
                }
            }
        });
        return new Camera();
    }

    public void unbindAll() {
        for (UseCase useCase : bound) useCase.setBoundCamera(null);
        bound.clear();
    }
}
