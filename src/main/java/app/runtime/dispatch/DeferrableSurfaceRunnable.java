/*
 * A Runnable that, when run, either closes the held DeferrableSurface for kind 0 or decrements its
 * use count for any other kind, so each instance performs exactly one of the two.
 */
package app.runtime.dispatch;

public final class DeferrableSurfaceRunnable implements java.lang.Runnable {
    public final androidx.camera.core.impl.DeferrableSurface surface;
    public final int kind;

    public DeferrableSurfaceRunnable(androidx.camera.core.impl.DeferrableSurface surface, int kind) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override public void run() {
        switch (kind) {
            case 0:
                surface.close();
                break;
            default:
                surface.decrementUseCount();
                break;
        }
    }
}
