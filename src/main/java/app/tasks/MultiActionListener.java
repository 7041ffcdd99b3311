/*
 * Implements many single-method callback interfaces in one class: from AndroidX, Google Play
 * services, Firebase, OkHttp and a session-recording SDK. Each call site builds an instance with a
 * captured target and an action code, then hands it to whichever API it registers with. Every
 * callback method reads the same two fields, casts target (and the callback argument where there
 * is one) to the type its branch needs, and forwards to a static helper on the owning class.
 * Action codes are read per method, so one number can mean different things in different
 * callbacks. An instance only behaves as intended when its code matches the interface it is
 * actually called through.
 */
package app.tasks;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.SpecialEffectsController;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.norbedor.view.MainActivity;
import com.norbedor.view.MainPresenter;
import com.norbedor.view.camera.CameraDialog;
import com.norbedor.view.collect.widget.VideoWidget;
import com.norbedor.view.collect.widget.boundaries.BoundariesFragment;
import com.norbedor.view.collect.widget.readonly.YoutubeWidget;
import com.norbedor.view.consumer.login.LoginFragment;
import com.norbedor.view.consumer.menu.MenuFragment;
import com.norbedor.view.consumer.productratings.leaderboard.ProductRatingsLeaderboardFragment;
import com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment;
import com.norbedor.view.consumer.productratings.widget.ProductRatingsWidget;
import com.norbedor.view.consumer.redeempoints.RedeemPointsFragment;
import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;
import com.cyvazo.sdk.smartlook.SmartlookBridgeBase;
import com.cyvazo.sdk.smartlook.analytic.api.EventTrackingMode;
import com.cyvazo.sdk.smartlook.core.api.annotation.RenderingMode;
import com.cyvazo.sdk.smartlook.core.session.model.UserProperties;
import com.cyvazo.sdk.smartlook.core.video.sensitivity.model.RecordingMask;

import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

/**
 * Because one object implements every interface, an instance registered with an API whose method
 * has no case for its code still runs that method's default branch, which casts target to that
 * branch's type.
 */
public final class MultiActionListener implements OnCompleteListener, CallbackToFutureAdapter.Resolver, Function, CancellationSignal.OnCancelListener, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation, SuccessContinuation, Transformer, ActivityResultCallback, GoogleMap.OnPolygonClickListener, com.google.android.play.core.tasks.OnCompleteListener, s8.b, EventListener.Factory {
    /**
     * Branch selector read by each callback separately. For example, onActivityResult lists 14, 15
     * and 17 to 20, a() lists 23 to 26, and each method's default takes every other value.
     */
    public final int action;
    /**
     * The captured owner or dependency. Its runtime type must match what the selected branch casts
     * to, such as a Context for apply with action 2 or an EventStore for execute with action 4.
     */
    public final Object target;

    public MultiActionListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // com.cyvazo.s8.b
    public String a() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 23:
                return SmartlookBase.C0((UserProperties) obj);
            case 24:
                return SmartlookBase.X((EventTrackingMode) obj);
            case 25:
                return SmartlookBase.q((RenderingMode) obj);
            case 26:
                return SmartlookBase.x((RecordingMask) obj);
            default:
                return SmartlookBridgeBase.I0((Exception) obj);
        }
    }

    @Override // androidx.arch.core.util.Function, com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        int i = this.action;
        Object target = this.target;
        switch (i) {
            case 2:
                return ProcessCameraProvider.c((Context) target, (CameraX) obj);
            default:
                return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) obj);
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) obj, completer);
            default:
                return Futures.a((ListenableFuture) obj, completer);
        }
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return _UtilJvmKt.a((EventListener) this.target, call);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnPolygonClickListener
    public void onPolygonClick(Polygon polygon) {
        BoundariesFragment.onPolygonClicked((BoundariesFragment) this.target, polygon);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 4:
                return ((EventStore) obj).cleanUp();
            case 5:
                return Uploader.i((Uploader) obj);
            case 6:
                return ((ClientHealthMetricsStore) obj).loadClientMetrics();
            default:
                return WorkInitializer.a((WorkInitializer) obj);
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        int i = this.action;
        Object target = this.target;
        switch (i) {
            case 14:
                CameraDialog.onPermissionResult((CameraDialog) target, (Boolean) obj);
                return;
            case 15:
                VideoWidget.onCameraResult((VideoWidget) target, (ActivityResult) obj);
                return;
            case 17:
                YoutubeWidget.onYoutubeResult((YoutubeWidget) target, (ActivityResult) obj);
                return;
            case 18:
                LoginFragment.onSignInActivityResult((LoginFragment) target, (ActivityResult) obj);
                return;
            case 19:
                ProductRatingsLeaderboardFragment.handleActivityResult((ProductRatingsLeaderboardFragment) target, (ActivityResult) obj);
                return;
            case 20:
                RatingsHistoryFragment.onScanResult((RatingsHistoryFragment) target, (ActivityResult) obj);
                return;
            default:
                ProductRatingsWidget.onScanResult((ProductRatingsWidget) target, (ActivityResult) obj);
                return;
        }
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.target);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                MainActivity.onFirebaseTokenResult((MainActivity) obj, task);
                return;
            case 1:
                MainPresenter.onTaskComplete((MainPresenter) obj, task);
                return;
            default:
                MenuFragment.onRemoteConfigActivated((MenuFragment) obj, task);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override // com.google.android.play.core.tasks.OnCompleteListener
    public void onComplete(com.google.android.play.core.tasks.Task task) {
        RedeemPointsFragment.onRateSuccess((RedeemPointsFragment) this.target, task);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 9:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) obj, task);
            case 10:
                return Utils.c((CountDownLatch) obj, task);
            default:
                return FirebaseRemoteConfig.d((FirebaseRemoteConfig) obj, task);
        }
    }
}
