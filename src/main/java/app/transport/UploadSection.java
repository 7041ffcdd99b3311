/*
 * Runs one of two Uploader operations on a stored TransportContext inside a synchronized critical
 * section, chosen by an integer set at construction. Kind 0 calls Uploader.b, any other value
 * calls Uploader.d, and execute() returns the object that call gives back.
 */
package app.transport;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadSection implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Uploader uploader;
    public final TransportContext context;

    public UploadSection(Uploader uploader, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.context = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        int kind = this.kind;
        TransportContext transportContext = this.context;
        Uploader uploader = this.uploader;
        // Every nonzero kind, negatives included, goes to the second operation.
        switch (kind) {
            case 0:
                return Uploader.b(uploader, transportContext);
            default:
                return Uploader.d(uploader, transportContext);
        }
    }
}
