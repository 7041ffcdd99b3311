/*
 * Receives the completion of an Android PixelCopy request and forwards the result code, with the
 * objects captured at construction, to one of two static methods on h9. One constructor stores an
 * AtomicInteger and a CountDownLatch, and the other stores an h9 instance and the destination
 * Bitmap. Both constructors also keep a HandlerThread.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;

import com.cyvazo.h9;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    // selects the call made when the copy finishes
    public final int id;
    /**
     * target and argument change meaning with id: an AtomicInteger and a CountDownLatch for 0, an
     * h9 and a Bitmap for 1.
     */
    public final Object target;
    public final Object argument;
    public final HandlerThread handlerThread;

    public PixelCopyListener(h9 capturer, Bitmap bitmap, HandlerThread handlerThread) {
        this.id = 1;
        this.target = capturer;
        this.argument = bitmap;
        this.handlerThread = handlerThread;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        switch (this.id) {
            case 0:
                h9.d((AtomicInteger) this.target, this.handlerThread, (CountDownLatch) this.argument, i);
                return;
            default:
                h9.e((h9) this.target, (Bitmap) this.argument, this.handlerThread, i);
                return;
        }
    }

    public PixelCopyListener(AtomicInteger result, HandlerThread thread, CountDownLatch latch) {
        this.id = 0;
        this.target = result;
        this.handlerThread = thread;
        this.argument = latch;
    }
}
