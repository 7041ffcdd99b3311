/*
 * Listens for a ForwardingImageProxy being closed. It passes the two proxies captured at
 * construction, followed by the proxy that was closed, to one of two ImageProcessingUtil static
 * helpers.
 */
package app.camera.internal;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

/** Adapter that forwards ForwardingImageProxy close callbacks to ImageProcessingUtil handlers. */
public final class ImageCloseListener implements ForwardingImageProxy.OnImageCloseListener {
    public final int mode;
    public final ImageProxy proxy;
    public final ImageProxy otherProxy;

    public ImageCloseListener(ImageProxy proxy, ImageProxy otherProxy, int mode) {
        this.mode = mode;
        this.proxy = proxy;
        this.otherProxy = otherProxy;
    }

    @Override
    public void onImageClose(ImageProxy imageProxy) {
        // Mode 0 selects ImageProcessingUtil.b. Any other value, such as 1 or -1, selects
        // ImageProcessingUtil.a with the same three arguments.
        switch (mode) {
            case 0:
                ImageProcessingUtil.b(proxy, otherProxy, imageProxy);
                return;
            default:
                ImageProcessingUtil.a(proxy, otherProxy, imageProxy);
        }
    }
}
