/*
 * A Runnable that applies one of SurfaceEdge's static methods to the held edge, chosen by kind at
 * the moment it runs.
 */
package app.runtime.dispatch;

public final class SurfaceEdgeRunnable implements java.lang.Runnable {
    public final androidx.camera.core.processing.SurfaceEdge edge;
    public final int kind;

    public SurfaceEdgeRunnable(androidx.camera.core.processing.SurfaceEdge edge, int kind) {
        this.kind = kind;
        this.edge = edge;
    }

    @Override public void run() {
        // Kinds 0 and 2 call c and e; kind 1 and every other value, negatives included, call d, so
        // kind 1 and the default branch do the same thing.
        switch (kind) {
            case 0:
                androidx.camera.core.processing.SurfaceEdge.c(edge);
                break;
            case 1:
                androidx.camera.core.processing.SurfaceEdge.d(edge);
                break;
            case 2:
                androidx.camera.core.processing.SurfaceEdge.e(edge);
                break;
            default:
                androidx.camera.core.processing.SurfaceEdge.d(edge);
                break;
        }
    }
}
