/*
 * Defers a LottieCompositionFactory load so it can run as a Callable, for example on an executor.
 * call passes the stored context, name and cache key to LottieCompositionFactory.g when kind is 0,
 * and to LottieCompositionFactory.b for any other kind. It returns that result as an Object.
 */
package app.lottie;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {

    public final int kind;
    public final Context context;
    public final String name;
    public final String cacheKey;

    /**
     * The constructor takes kind second. The factory methods always get the values in the order
     * context, name, cacheKey, and all four values stay fixed for the callable's life.
     */
    public LottieCompositionCallable(Context context, int kind, String name, String cacheKey) {
        this.kind = kind;
        this.context = context;
        this.name = name;
        this.cacheKey = cacheKey;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {

        int kind = this.kind;
        Context context = this.context;
        String cacheKey = this.cacheKey;
        String name = this.name;
        switch (kind) {
            case 0:
                return LottieCompositionFactory.g(context, name, cacheKey);
            default:
                return LottieCompositionFactory.b(context, name, cacheKey);
        }
    }
}
