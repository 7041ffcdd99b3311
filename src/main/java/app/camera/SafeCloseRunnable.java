package app.camera;

import androidx.camera.core.SafeCloseImageReaderProxy;

/**
 * Defers a safeClose call on a SafeCloseImageReaderProxy so it can run later on an executor or
 * handler, off the caller's stack.
 */
public final class SafeCloseRunnable implements Runnable {
    public final int action;
    public final SafeCloseImageReaderProxy proxy;

    public SafeCloseRunnable(SafeCloseImageReaderProxy safeCloseImageReaderProxy, int i) {
        this.action = i;
        this.proxy = safeCloseImageReaderProxy;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        SafeCloseImageReaderProxy safeCloseImageReaderProxy = this.proxy;
        // Both branch 0 and every other action call safeClose on the same proxy, so the action
        // code has no effect on what runs.
        switch (i) {
            case 0:
                safeCloseImageReaderProxy.safeClose();
                return;
            default:
                safeCloseImageReaderProxy.safeClose();
                return;
        }
    }
}
