/*
 * A Runnable whose kind picks one of three static no-argument calls: kind 0 runs
 * DefaultSurfaceProcessor.f, kind 1 AlarmManagerSchedulerBroadcastReceiver.a, and every other kind
 * stops video capture on CorpScanActivity. No data besides kind is held.
 */
package app.runtime.dispatch;

public final class StaticTaskRunner implements java.lang.Runnable {
    public final int kind;

    public StaticTaskRunner(int kind) {
        this.kind = kind;
    }

    @Override public void run() {
        switch (kind) {
            case 0:
                androidx.camera.core.processing.DefaultSurfaceProcessor.f();
                break;
            case 1:
                com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver.a();
                break;
            default:
                com.norbedor.view.camera.CorpScanActivity.stopVideoCapture();
                break;
        }
    }
}
