/*
 * Holds three untyped values and a kind code and serves as a CallbackToFutureAdapter resolver, a
 * datatransport critical section, a Tasks continuation or com.cyvazo.s8.b. Each override casts
 * first, second and third to the types its static target needs and passes them in that order, so
 * the constructor values must suit the interface and kind the instance is used under. Only a() and
 * then() branch on kind; the other two ignore it.
 */
package app.runtime.dispatch;

public final class MultiActionDispatcher implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, com.google.android.gms.tasks.Continuation, com.cyvazo.s8.b {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public MultiActionDispatcher(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 4 expects two Strings and a JSONObject, kind 5 a String with a ViewType and a
     * ViewState; any other kind expects two Strings and a Bundle, and a mismatch throws
     * ClassCastException.
     */
    @Override public String a() {
        switch (kind) {
            case 4:
                return com.cyvazo.sdk.smartlook.SmartlookBase.h0((String) first, (String) second, (org.json.JSONObject) third);
            case 5:
                return com.cyvazo.sdk.smartlook.SmartlookBase.z0((String) first, (com.cyvazo.sdk.smartlook.analytic.automatic.annotation.ViewType) second, (com.cyvazo.sdk.smartlook.analytic.automatic.annotation.ViewState) third);
            default:
                return com.cyvazo.sdk.smartlook.SmartlookBase.C((String) first, (String) second, (android.os.Bundle) third);
        }
    }

    /**
     * Ignores kind and appends the adapter's completer as the fourth argument after the three
     * stored values.
     */
    @Override public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) { return androidx.camera.core.processing.DefaultSurfaceProcessor.e((androidx.camera.core.processing.DefaultSurfaceProcessor) first, (androidx.camera.core.DynamicRange) second, (androidx.camera.core.processing.ShaderProvider) third, completer); }
    /**
     * Ignores kind; SynchronizationGuard runs this inside its critical section and receives the
     * result of DefaultScheduler.b.
     */
    @Override public Object execute() { return com.google.android.datatransport.runtime.scheduling.DefaultScheduler.b((com.google.android.datatransport.runtime.scheduling.DefaultScheduler) first, (com.google.android.datatransport.runtime.TransportContext) second, (com.google.android.datatransport.runtime.EventInternal) third); }
    @Override public Object then(com.google.android.gms.tasks.Task task) {
        // Kind 2 routes to FirebaseRemoteConfig, any other kind to ConfigRealtimeHttpClient; both
        // receive the two stored tasks followed by the task that just completed.
        switch (kind) {
            case 2:
                return com.google.firebase.remoteconfig.FirebaseRemoteConfig.c((com.google.firebase.remoteconfig.FirebaseRemoteConfig) first, (com.google.android.gms.tasks.Task) second, (com.google.android.gms.tasks.Task) third, task);
            default:
                return com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient.b((com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient) first, (com.google.android.gms.tasks.Task) second, (com.google.android.gms.tasks.Task) third, task);
        }
    }
}
