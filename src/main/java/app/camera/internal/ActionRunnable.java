/*
 * Holds four untyped values and an integer selector. On run() it casts them to the parameter types
 * of one of four static handlers and calls that handler with them in the stored order. Each value
 * must already have the type that the selected branch casts it to.
 */
package app.camera.internal;

import android.widget.PopupWindow;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.ShaderProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.cyvazo.ae;
import com.cyvazo.tb;
import com.cyvazo.ub;

import java.util.concurrent.Executor;

/** Runnable that dispatches captured arguments to one of several static handlers. */
public final class ActionRunnable implements Runnable {
    /**
     * Any value other than 0, 1 or 2 falls to the default branch, including negatives and numbers
     * such as 9.
     */
    public final int mode;
    public final Object target;
    public final Object argument;
    /**
     * Despite the name, this value is a ShaderProvider in mode 1, a TransportScheduleCallback in
     * mode 2 and a tb in the default branch.
     */
    public final Object executor;
    public final Object callback;

    public ActionRunnable(Object target, Object argument, Object executor, Object callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A value of the wrong type for the chosen branch throws ClassCastException here, when
        // run() executes, not at construction.
        switch (mode) {
            case 0:
                ImageCapture.d((ImageCapture) target, (ImageCapture.OutputFileOptions) argument, (Executor) executor,
                        (ImageCapture.OnImageSavedCallback) callback);
                return;
            case 1:
                DefaultSurfaceProcessor.k((DefaultSurfaceProcessor) target, (DynamicRange) argument, (ShaderProvider) executor,
                        (CallbackToFutureAdapter.Completer) callback);
                return;
            case 2:
                DefaultScheduler.a((DefaultScheduler) target, (TransportContext) argument, (TransportScheduleCallback) executor,
                        (EventInternal) callback);
                return;
            default:
                ub.b((PopupWindow) target, (ub.a_2) argument, (tb) executor, (ae) callback);
        }
    }
}
