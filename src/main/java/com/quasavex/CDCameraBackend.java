package com.quasavex;

import android.util.Size;
import android.view.View;

import java.util.ArrayList;

/**
 * The camera behind CDCamera: Camera1 (CDCamera1), Camera2 (CDCamera2) or the fallback
 * (CDCameraFallbackBackend). CDCamera forwards its calls to the one it built.
 */
interface CDCameraBackend {
    /** The container view that holds the preview. */
    View getContainerView();

    /** Rotation of the camera image against the display, in degrees. */
    int getDisplayOrientation();

    /** Exposure time of the frames, in nanoseconds (0 when not known). */
    long getFrameDelay();

    /** The sensitivity (ISO) values the camera offers, lowest first. */
    ArrayList<String> getIsoValues();

    CDCamera.CDPosition getPosition();

    /** The current sensitivity (ISO) value. */
    String getSensitivityBoostValue();

    /** Applies CDCamera's exposure value. */
    void onReady();

    void releaseCamera(boolean synchronous);

    /** Applies CDCamera's exposure compensation. */
    void setExposureCompensation2();

    /** Applies CDCamera's sensitivity (exposureDisplay). */
    void setSensitivityBoost();

    void setVideoCapturing(boolean enable);

    void startCamera();

    View startCameraPreview();

    void stopCameraPreview(boolean synchronous);

    /** The camera's preview size, or null when the camera can't be opened. */
    Size getPreviewSize2();

    /** Opens the camera if it isn't open; false when it can't be opened. */
    boolean openCamera2();
}
