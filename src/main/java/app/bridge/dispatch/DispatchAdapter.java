/*
 * Lets one object serve as a callback for many unrelated APIs, such as camera futures, map views,
 * task continuations and transport uploads. The constructor stores a target, an argument and a
 * mode. Each interface method casts target and argument to the types it expects and forwards them,
 * with any callback parameter, to a single static method. Methods with several cases switch on
 * mode and send every unlisted mode to their default branch, so an instance works only through the
 * method its mode and stored types were built for.
 */
package app.bridge.dispatch;

import android.content.DialogInterface;
import android.view.View;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.norbedor.view.collect.widget.boundaries.BoundariesFragment;
import com.norbedor.view.collect.widget.location.LocationWidget;
import com.norbedor.view.collect.widget.store.StoreWidget;
import com.norbedor.view.consumer.melveria.fragment.MelveRiaFragment;
import com.norbedor.view.consumer.redeempoints.RedeemPointsFragment;
import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment;
import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;
import com.cyvazo.sdk.smartlook.analytic.automatic.annotation.ViewState;
import com.cyvazo.sdk.smartlook.core.api.annotation.RenderingMode;
import com.cyvazo.sdk.smartlook.core.api.annotation.RenderingModeOption;
import com.cyvazo.sdk.smartlook.core.video.sensitivity.model.SmartlookSensitivity;

import java.util.Date;
import java.util.Map;

public final class DispatchAdapter implements GoogleMap.OnMapLoadedCallback, OnFailureListener,
        FirebaseAppLifecycleListener, s8.b, CallbackToFutureAdapter.Resolver,
        SynchronizationGuard.CriticalSection, Config.OptionMatcher,
        Continuation {

    // Selects which call each callback makes.
    public final int mode;

    /**
     * Receiver of the forwarded call. Its required runtime type depends on the method invoked and
     * on mode; for example, attachCompleter needs a ProcessCameraProvider.
     */
    public final Object target;

    /**
     * Second value passed next to target, such as a CameraX, Map, Date or Task. It is cast like
     * target, so its type must match the branch taken.
     */
    public final Object argument;

    public DispatchAdapter(
        final Object target,
        final Object argument,
        final int mode) {

        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object attachCompleter(
            final CallbackToFutureAdapter.Completer completer) {

        // Ignores mode and always forwards the completer between a ProcessCameraProvider target
        // and a CameraX argument.
        return ProcessCameraProvider.b((ProcessCameraProvider)this.target, completer,
                (CameraX)this.argument);
    }

    @Override
    public final String a() {
        // Modes 14 and 16 need a SmartlookSensitivity target, and mode 15 needs a String. Every
        // other mode, such as 8 or 2, reaches k0 and casts target to RenderingMode, so an instance
        // built for a different method fails here with ClassCastException.
        switch (this.mode) {
            default:
                return SmartlookBase.k0((RenderingMode)this.target,
                        (RenderingModeOption)this.argument);
            case 14:
                return SmartlookBase.J((SmartlookSensitivity)this.target, (Class[])this.argument);
            case 15:
                return SmartlookBase.b0((String)this.target, (ViewState)this.argument);
            case 16:
                return SmartlookBase.S((SmartlookSensitivity)this.target, (View[])this.argument);
        }
    }

    @Override
    public final Object execute() {
        // Mode 2 hands an Iterable to g, and every other mode hands a Map to c. Both use the same
        // Uploader target, and the result is returned unchanged.
        switch (this.mode) {
            default:
                return Uploader.c((Uploader)this.target, (Map)this.argument);
            case 2:
                return Uploader.g((Uploader)this.target,
                        (Iterable)this.argument);
        }
    }

    /**
     * Ignores mode; passes the option under test together with the stored Config to the builder's
     * static a and returns its boolean.
     */
    public final boolean c(final Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder)this.target,
                (Config)this.argument, option);
    }

    public final void b() {
        // Modes 8 to 11 choose a specific map view. Any other mode casts target to
        // SyteRixFragment, so a wrong mode fails on that cast rather than doing nothing.
        switch (this.mode) {
            default:
                SyteRixFragment.animateCameraUpdate((SyteRixFragment)this.target,
                        (CameraUpdate)this.argument);
                break;
            case 8:
                BoundariesFragment.animateCamera((BoundariesFragment)this.target,
                        (CameraUpdate)this.argument);
                break;
            case 9:
                LocationWidget.animateCameraToBounds((LocationWidget)this.target,
                        (CameraUpdate)this.argument);
                break;
            case 10:
                StoreWidget.animateCameraUpdate((StoreWidget)this.target,
                        (CameraUpdate)this.argument);
                break;
            case 11:
                MelveRiaFragment.animateCameraUpdate((MelveRiaFragment)this.target,
                        (CameraUpdate)this.argument);
                break;
        }
    }

    @Override
    public final void onFailure(final Exception exception) {
        // Ignores mode. Target must be a RedeemPointsFragment and argument a DialogInterface, and
        // the failure's exception goes on as the third argument.
        RedeemPointsFragment.onRateFailure((RedeemPointsFragment)this.target,
                (DialogInterface)this.argument, exception);
    }

    @Override
    public final Object then(
            final Task task) {

        // For example, mode 4 with a ConfigFetchHandler target and a Date argument calls d with
        // the completed task, and mode 5 expects a Map instead. Mode 0 or any other unlisted value
        // treats argument as a Task and calls ConfigRealtimeHttpClient.a.
        switch (this.mode) {
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient)this.target,
                        (Task)this.argument, task);
            case 4:
                return ConfigFetchHandler.d((ConfigFetchHandler)this.target,
                        (Date)this.argument, task);
            case 5:
                return ConfigFetchHandler.e((ConfigFetchHandler)this.target,
                        (Map)this.argument, task);
        }
    }
}
