/*
 * Wraps one of two Lottie loads in a Callable, where the expected target type depends on kind.
 * Kind 0 treats target as a LottieAnimationView and returns LottieAnimationView.b(view, name). Any
 * other kind treats target as an InputStream and returns LottieCompositionFactory.e(stream, name).
 */
package app.lottie;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class LottieLoadCallable implements Callable {

    public final int kind;
    public final String name;
    /**
     * Typed as Object because the two kinds need different types. A target that does not match
     * kind makes call throw ClassCastException.
     */
    public final Object target;

    public LottieLoadCallable(Object target, int kind, String name) {
        this.kind = kind;
        this.target = target;
        this.name = name;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {

        int kind = this.kind;
        String name = this.name;
        Object target = this.target;
        switch (kind) {
            case 0:
                return LottieAnimationView.b((LottieAnimationView) target, name);
            default:
                return LottieCompositionFactory.e((InputStream) target, name);
        }
    }
}
