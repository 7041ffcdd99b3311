/*
 * Supplies the Lottie network cache directory by passing the stored Context to L.a and returning
 * the File it gives back. L.a is called again on every getCacheDir call, since nothing is cached
 * here.
 */
package app.lottie;

import android.content.Context;

import com.airbnb.lottie.L;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

public final class LottieCacheDirProvider implements LottieNetworkCacheProvider {

    public final Context context;

    public LottieCacheDirProvider(Context context) {
        this.context = context;
    }

    public final File getCacheDir() {
        return L.a(this.context);
    }
}
