/*
 * Adapts a LottieListener result to a static LottieCompositionFactory handler, passing along a
 * cacheKey and an AtomicBoolean supplied by the creator. Kind 0 expects a LottieComposition and
 * calls LottieCompositionFactory.a. Any other kind expects a Throwable and calls
 * LottieCompositionFactory.d.
 */
package app.lottie;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieResultListener implements LottieListener {

    public final int kind;
    public final String cacheKey;
    /**
     * The same AtomicBoolean instance goes to every call. Listeners built with one flag therefore
     * all hand that single shared object to their handlers.
     */
    public final AtomicBoolean handled;

    public LottieResultListener(String cacheKey, AtomicBoolean handled, int kind) {
        this.kind = kind;
        this.cacheKey = cacheKey;
        this.handled = handled;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object result) {

        int kind = this.kind;
        String cacheKey = this.cacheKey;
        AtomicBoolean handled = this.handled;
        // The cast depends on kind, so a kind 0 listener receiving a Throwable throws
        // ClassCastException instead of reaching a handler.
        switch (kind) {
            case 0:
                LottieCompositionFactory.a(cacheKey, handled, (LottieComposition) result);
                return;
            default:
                LottieCompositionFactory.d(cacheKey, handled, (Throwable) result);
                return;
        }
    }
}
