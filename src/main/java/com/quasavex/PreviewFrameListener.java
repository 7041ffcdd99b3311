/*
 * Receives each ImageReader frame on the background handler given in CDCamera2.startCameraPreview
 * and passes it to CDCamera2.onPreviewFrame2 while holding the camera's readerLock, so
 * stopPreviewSynchronous cannot close the reader mid-frame. When callbacks are registered it also
 * schedules a notification 300 ms later on the main looper, which fires only while the wrapper is
 * video capturing. Exceptions and Errors are caught and logged so a failing frame does not reach
 * the handler thread.
 */
package com.quasavex;

import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;

import com.quasavex.internal.Debug;
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2;

import java.util.List;

class PreviewFrameListener implements ImageReader.OnImageAvailableListener {
    final CDCamera2 camera;

    public PreviewFrameListener(CDCamera2 camera) {
        this.camera = camera;
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        Debug.verbose("CDL.Camera2", "onImageAvailable(ImageReader)");
        try {
            synchronized (CDCamera2.getReaderLock(camera)) {
                camera.onPreviewFrame2(imageReader);
                List<CDCameraCallback> list = CDCamera2.getWrapper(camera).callbacks;
                if (list != null && list.size() > 0) {
                    try {
                        new Handler(Looper.getMainLooper()).postDelayed(this::notifyListeners, 300);
                    } catch (Exception exception) {
                        Debug.error("CDL.Camera2", exception.getMessage());
                    }
                }
            }
        } catch (Exception exception) {
            d_2.u(exception, new StringBuilder("Error in onPreviewFrame: "), "CDL.Camera2");
        } catch (Error error) {
            Debug.error("CDL.Camera2", "Error in onPreviewFrame: " + error.getMessage());
        }
    }

    private void notifyListeners() {
        if (CDCamera2.getWrapper(camera).getVideoCapturing()) {
            CDCameraCallback.notifyCallbacks(CDCamera2.getWrapper(camera).callbacks);
        }
    }
}
