/*
 * Serves two callbacks from one object. With an Uploader and a TransportContext it runs as a
 * synchronized critical section, and with a ConfigFetchHandler and a map it acts as a Task
 * continuation. The context field holds the TransportContext in the first form and the HashMap in
 * the second, so each method works only on objects made by its matching constructor.
 */
package app.transport;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

public final class UploadFetchTask implements SynchronizationGuard.CriticalSection, Continuation {
    public final Object source;
    public final Object context;
    public final long time;

    public UploadFetchTask(Uploader uploader, TransportContext transportContext, long time) {
        this.source = uploader;
        this.context = transportContext;
        this.time = time;
    }

    public UploadFetchTask(ConfigFetchHandler configFetchHandler, long time, HashMap hashMap) {
        this.source = configFetchHandler;
        this.time = time;
        this.context = hashMap;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.source;
        return Uploader.f(uploader, (TransportContext) this.context, this.time);
    }

    /**
     * Receives the completed task and forwards it together with the stored time and map.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.source;
        Map map = (Map) this.context;
        return ConfigFetchHandler.c(configFetchHandler, this.time, map, task);
    }
}
