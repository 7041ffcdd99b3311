/*
 * One holder serves two unrelated callbacks, each set up by its own constructor. The Uploader form
 * runs as a synchronized critical section, and the String form handles a deferred native crash
 * component provider. The four generic fields are read differently by each method, so execute()
 * only works on an object built with the first constructor and handle() only on one built with the
 * second.
 */
package app.transport;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class SessionUploadTask implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    public final Object source;
    public final Object extra;
    public final Object context;
    public final long time;

    public SessionUploadTask(Uploader uploader, Iterable iterable, TransportContext transportContext, long time) {
        this.source = uploader;
        this.extra = iterable;
        this.context = transportContext;
        this.time = time;
    }

    public SessionUploadTask(String source, String extra, long time, StaticSessionData staticSessionData) {
        this.source = source;
        this.extra = extra;
        this.time = time;
        this.context = staticSessionData;
    }

    /**
     * Casting source to Uploader throws ClassCastException if this object was built from two
     * Strings.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.source;
        return Uploader.e(uploader, (Iterable) this.extra, (TransportContext) this.context, this.time);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((String) this.source, (String) this.extra, this.time, (StaticSessionData) this.context, provider);
    }
}
