/*
 * Packages a deferred call on one LottieDrawable as a Runnable. run invokes LottieDrawable.m for
 * kind 0 and LottieDrawable.l for any other kind, passing the stored drawable each time.
 */
package app.lottie;

import com.airbnb.lottie.LottieDrawable;

public final class LottieDrawableRunnable implements Runnable {

    public final int kind;
    public final LottieDrawable drawable;

    /**
     * The drawable is held until the Runnable is dropped. Building two instances with kinds 0 and
     * 1 on the same drawable gives one Runnable for each method.
     */
    public LottieDrawableRunnable(LottieDrawable lottieDrawable, int kind) {
        this.kind = kind;
        this.drawable = lottieDrawable;
    }

    @Override // java.lang.Runnable
    public final void run() {

        int kind = this.kind;
        LottieDrawable lottieDrawable = this.drawable;
        switch (kind) {
            case 0:
                LottieDrawable.m(lottieDrawable);
                return;
            default:
                LottieDrawable.l(lottieDrawable);
                return;
        }
    }
}
