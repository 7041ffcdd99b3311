/*
 * Runs one deferred Lottie action on a stored target. Kind 0 casts the target to InputStream and
 * calls LottieCompositionFactory.h. Any other kind casts it to LottieTask and calls LottieTask.a.
 */
package app.lottie;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;

import java.io.InputStream;

public final class LottieTaskRunnable implements Runnable {

    public final int kind;
    /**
     * Must match the type kind expects, or run throws ClassCastException. The reference is held
     * until the Runnable is dropped.
     */
    public final Object target;

    public LottieTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {

        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                LottieCompositionFactory.h((InputStream) target);
                return;
            default:
                LottieTask.a((LottieTask) target);
                return;
        }
    }
}
