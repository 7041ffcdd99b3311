/*
 * Drives the older android.hardware.Camera API for a scanning camera owner. It opens the first
 * camera whose facing matches the owner's position, picks a preview size, shows the preview in a
 * SurfaceView inside a RelativeLayout, and copies each preview frame's luminance bytes to the
 * shared decoder. Opening runs on the decoder's background thread while the caller waits on a
 * latch, and the owner's cameraLock gate holds off opening while a release is in progress.
 * Starting the preview is split in two: startCameraPreview records that a preview is wanted, and
 * the surface callbacks start it once a surface exists and stop it when the surface goes away.
 * Torch, focus, white balance and zoom settings are mirrored into the owner's fields, and an auto
 * focus loop keeps repeating through the decoder's background handler while the owner is scanning.
 */
package com.quasavex;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.quasavex.internal.Debug;
import com.quasavex.utils.PrefUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Camera backend built on the older Camera API that also receives preview frames as its
 * Camera.PreviewCallback; the owner and this class share state through the owner's public fields,
 * such as surfaceHolder, previewRunning, focus and torch.
 */
class CDCamera1 implements CDCameraBackend, Camera.PreviewCallback {

    /**
     * SurfaceView that shows the camera preview. It sizes itself to cover its parent while keeping
     * the camera image ratio, and it starts and stops the preview as its surface is created and
     * destroyed.
     */
    public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
        /**
         * Public entry used by startCameraPreview; it delegates to the private constructor, which
         * hands the surface holder to the owner.
         */
        public CameraPreview(Context context, int flags) {
            this(context);
        }

        /**
         * Runs once the surface exists. It starts the preview only if startCameraPreview asked for
         * one earlier and could not start it for lack of a surface, so a request made before the
         * surface appeared is not lost.
         */
        private void restartPreviewIfNeeded() {
            CDCamera1 cdCamera1 = CDCamera1.this;
            if (CDCamera1.isPreviewRequested(cdCamera1) && !CDCamera1.isPreviewStarted(cdCamera1)) {
                cdCamera1.startCameraPreview();
            }
        }

        /**
         * Stores this view's holder in the owner, where startCameraPreview reads it for
         * setPreviewDisplay, and registers this view for surface callbacks.
         */
        private CameraPreview(Context context) {
            super(context);
            Debug.debug("CDL.CameraPreview", "CameraPreview(Context)");
            CDCamera1.getOwner(CDCamera1.this).surfaceHolder = getHolder();
            CDCamera1.getOwner(CDCamera1.this).surfaceHolder.addCallback(this);
            CDCamera1.getOwner(CDCamera1.this).surfaceHolder.setType(3);
        }

        /**
         * Center-crops the preview. After the default measure, the view is enlarged so one side
         * matches the measured side and the other overflows, keeping the image ratio, and it is
         * then shifted back by half the overflow. Example: a 1080 x 2340 measured size, a 1920 x
         * 1080 preview and display orientation 90 give 1080*1920 = 2073600, which is less than
         * 2340*1080 = 2527200. The view becomes 2340*1080/1920 = 1316 wide by 2340 high and is
         * shifted by (1080-1316)/2 = -118 in x.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            Debug.debug("CDL.CameraPreview", "onMeasure()");
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            Debug.debug("CDL.CameraPreview", "onMeasure(): super-measured size: " + measuredWidth + " x " + measuredHeight);
            // getPreviewSize2 opens the camera if needed, so this layout pass can block while
            // waiting for the open. With no size, the default measurement stays and no offset is
            // applied.
            Size previewSize = CDCamera1.getOwner(CDCamera1.this).backend.getPreviewSize2();
            if (previewSize != null) {
                int width = previewSize.getWidth();
                int height = previewSize.getHeight();
                int displayOrientation = CDCamera1.this.getDisplayOrientation();
                // Width and height are exchanged for display orientations 0 and 180 and kept as
                // reported for 90 and 270, so the products below compare the measured box against
                // the image in the orientation used here.
                if (displayOrientation != 90 && displayOrientation != 270) {
                    int swap = width;
                    width = height;
                    height = swap;
                }
                Debug.debug("CDL.CameraPreview", "onMeasure(): camera image size: " + height + " x " + width);
                int scaledWidth;
                int scaledHeight;
                // Aspect ratios are compared by cross-multiplying to avoid integer division. If
                // the measured box is relatively taller than the image, the height is pinned and
                // the width grows; otherwise the width is pinned and the height grows. Either way
                // the other side ends up at least as large as the measured one.
                if (measuredWidth * width < measuredHeight * height) {
                    scaledWidth = (measuredHeight * height) / width;
                    scaledHeight = measuredHeight;
                } else {
                    scaledHeight = (measuredWidth * width) / height;
                    scaledWidth = measuredWidth;
                }
                setMeasuredDimension(scaledWidth, scaledHeight);
                Debug.debug("CDL.CameraPreview", "onMeasure: window final size: " + scaledWidth + " x " + scaledHeight);
                // f and f2 are zero or negative: half the overflow on each axis. The stored
                // offsets take their positive values, the pixels cropped from each edge, while the
                // view translation uses the negative values to center the enlarged surface.
                float f = (measuredWidth - scaledWidth) / 2.0f;
                float f2 = (measuredHeight - scaledHeight) / 2.0f;
                CDCamera1 cdCamera1 = CDCamera1.this;
                CDCamera1.setOffsetX(cdCamera1, (int) (-f));
                CDCamera1.setOffsetY(cdCamera1, (int) (-f2));
                Debug.debug("CDL.CameraPreview", String.format(Locale.getDefault(), "onMeasure: offset %f %f", Float.valueOf(f), Float.valueOf(f2)));
                setTranslationX(f);
                setTranslationY(f2);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            Debug.debug("CDL.CameraPreview", "surfaceChanged(" + width + ", " + height + ")");
            // Reapplies the display orientation whenever the surface changes size or format, for
            // example after a rotation. With no open camera the call throws and is only logged.
            int displayOrientation = CDCamera1.this.getDisplayOrientation();
            try {
                CDCamera1.getCamera(CDCamera1.this).setDisplayOrientation(displayOrientation);
            } catch (Exception unused) {
                Debug.error("CDL.CameraPreview", "setDisplayOrientation() is called on a null Camera1 object");
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            Debug.debug("CDL.CameraPreview", "surfaceCreated()");
            // Set before the restart check, because startCameraPreview attaches the holder and
            // starts the preview only when this is true.
            CDCamera1.getOwner(CDCamera1.this).previewRunning = true;
            restartPreviewIfNeeded();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Marks the surface as gone before stopping, so nothing attaches the destroyed holder.
            // owner.releaseOnStop is passed as the synchronous flag, so it decides whether the
            // stop completes before this callback returns or is posted to the background thread.
            Debug.debug("CDL.CameraPreview", "surfaceDestroyed");
            CDCamera1 cdCamera1 = CDCamera1.this;
            CDCamera owner = CDCamera1.getOwner(cdCamera1);
            owner.previewRunning = false;
            cdCamera1.stopCameraPreview(owner.releaseOnStop);
        }


    }

    /**
     * The open camera, or null. openCameraSynchronous2 sets it and releaseCameraSynchronous2
     * clears it, both while holding cameraLock.
     */
    private Camera           camera;
    /**
     * Monitor that serializes opening, preview start and stop, release and per-frame processing on
     * the camera object. It is separate from the owner's cameraLock gate.
     */
    private final Object     cameraLock                  = new Object();
    /**
     * Focus modes the camera reported when it opened; setFocus2 checks this list before choosing a
     * continuous mode.
     */
    private List<String>     supportedFocusModes         = null;
    /**
     * True between a camera autoFocus call and its callback, so stopCameraPreview knows whether a
     * cycle needs cancelling.
     */
    private boolean          autoFocusPending            = false;
    /**
     * Index of the opened camera, read by getDisplayOrientation for its sensor angle and facing;
     * it stays 0 until a camera opens.
     */
    private int              cameraId;
    /**
     * frameBytes and frameBuffer are sized to width times height bytes of the current preview.
     * frameBuffer is the direct buffer handed to the decoder, and frameBytes lets allocateBuffers
     * tell when the size changed.
     */
    private byte[]           frameBytes;
    private ByteBuffer       frameBuffer;
    private List<String>     supportedFlashModes;
    /**
     * previewRequested records that a caller wants a preview, and previewStarted records that
     * startPreview actually ran. The two differ when a request arrives before the surface exists,
     * and surfaceCreated uses that difference to start the preview late.
     */
    private boolean          previewRequested            = false;
    private boolean          previewStarted              = false;
    private RelativeLayout   containerLayout;
    private CameraPreview    cameraPreview;
    private CDCamera         owner;
    /**
     * Pixels cropped from the left and top edges of the centered preview; onMeasure sets these.
     */
    private int              offsetX                     = 0;
    private int              offsetY                     = 0;

    // Runs one auto focus cycle
    private Runnable autoFocusRunnable = new Runnable() {
                                           // Run directly from processFrame and posted by the
                                           // focus callback; each run starts one auto focus cycle
                                           // if the focus mode and preview state allow it.
                                           @Override
                                           public void run() {
                                               Debug.debug("CDL.Camera1",
                                                           "doAutoFocus.run()");
                                               runAutoFocus(CDCamera1.this);
                                           }
                                       };
    // Callback when auto focus occurs
    Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
                                           @Override
                                           public void onAutoFocus(
                                                                   boolean success,
                                                                   Camera camera)
                                           {
                                               // Cleared first so that stopCameraPreview does not
                                               // cancel a cycle that is already over.
                                               clearAutoFocusPending(CDCamera1.this);
                                               Debug.debug("CDL.Camera1",
                                                           "onAutoFocus(success " + success + ")");
                                               CDCamera1 cdCamera1 = CDCamera1.this;
                                               CDCamera owner = CDCamera1
                                                       .getOwner(cdCamera1);
                                               // While scanning, the next cycle is scheduled
                                               // captureIntervalMs later on the decoder's
                                               // background thread. Focus cycles therefore chain
                                               // one after another until scanning stops or a cycle
                                               // cannot start.
                                               if (owner.scanning) {
                                                   CDDecoder.shared
                                                           .postBackgroundDelayed(
                                                                                  getAutoFocusRunnable(cdCamera1),
                                                                                  owner.captureIntervalMs);
                                               }
                                           }
                                       };

    /**
     * Registers itself as the owner's backend; no camera is opened until openCamera2 runs.
     */
    public CDCamera1(CDCamera owner) {
        this.owner = owner;
        owner.backend = this;
    }

    /**
     * Runs the owner's callbacks; onPreviewFrame posts this to the main looper for each frame it
     * accepts.
     */
    private void notifyListeners() {
        CDCameraCallback
                .notifyCallbacks(owner.callbacks);
    }

    /**
     * Reached from openCamera2, either inline on the background thread or through a task posted
     * there. It holds cameraLock for the whole open and setup, so frame processing or a
     * synchronous stop cannot touch the camera midway.
     */
    private boolean openCameraSynchronous2() {
        Debug.debug("CDL.Camera1", "openCameraSynchronous()");
        synchronized (cameraLock) {
            // Open the first camera matching the configured position

            boolean result = false;
            int numberOfCameras = Camera.getNumberOfCameras();
            // The loop ends at the first camera that opens. An index whose open throws is logged,
            // and the next matching index is tried.
            for (int camIdx = 0; camIdx < numberOfCameras && this.camera == null; camIdx++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(camIdx, info);
                // A back-facing camera is taken only when the owner's position is back, and a
                // front-facing one only when it is front. A camera with any other facing value
                // passes both tests.
                if ((info.facing != Camera.CameraInfo.CAMERA_FACING_BACK || this.owner.position == CDCamera.CDPosition.back) &&
                        (info.facing != Camera.CameraInfo.CAMERA_FACING_FRONT || this.owner.position == CDCamera.CDPosition.front)) {
                    Debug.debug("CDL.Camera1", "mCamera = Camera.open(" + camIdx + ")");
                    try {
                        // From API level 23 the runtime permission is checked first. A missing
                        // grant throws, the catch below logs it, each later matching index fails
                        // the same way, and the method returns false.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (ContextCompat.checkSelfPermission(
                                    PrefUtil.getContext(),
                                    Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED) {
                                throw new SecurityException("Requires camera permission to be granted.");
                            }
                            this.camera = Camera.open(camIdx);
                        } else {
                            this.camera = Camera.open(camIdx);
                        }
                        if (this.camera != null) {
                            this.cameraId = camIdx;
                            // The camera is shared with the owner through legacyCamera, and
                            // releaseCameraSynchronous2 clears both together.
                            this.owner.legacyCamera = this.camera;
                            // Capabilities
                            Camera.Parameters p = this.camera.getParameters();
                            // Capabilities are read once per open. The preview size is then chosen
                            // before the preview view is laid out, so onMeasure sees the final
                            // size.
                            this.supportedFlashModes = p.getSupportedFlashModes();
                            this.supportedFocusModes = p.getSupportedFocusModes();
                            // On the device matched by this check, the frame callback is installed
                            // here at open time, and stopCameraPreviewSynchronous2 leaves it in
                            // place. On every other device, startCameraPreview installs it and the
                            // stop removes it.
                            if (CDDevice.isNexus5Lollipop()) {
                                Debug.debug("CDL.Camera1", "mCamera.setPreviewCallback(this)");
                                this.camera.setPreviewCallback(this);
                            }
                            // Set up capture size
                            setDecoderResolution2(this.owner.resolution);
                            // Create our PreviewView...
                            CDDecoder.shared.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Posted to the main thread because views are touched there.
                                    // startCameraPreview creates the preview view if needed and
                                    // marks the preview as requested, and requestLayout makes
                                    // onMeasure run against the new preview size.
                                    Debug.debug("CDL.Camera1",
                                            "getCameraPreview().requestLayout();");
                                    // Cause a layout so that the
                                    // PreviewView can
                                    // position/size itself

                                    startCameraPreview().requestLayout();
                                }
                            });
                            // Focus and metering use the box from -250 to 250 on both axes of the
                            // camera's area space, which runs from -1000 to 1000. That covers the
                            // middle quarter of the width and of the height.
                            setCenterFocus2();
                            setCenterMetering2();
                            // One group of devices gets the vendor-key tuning below, which also
                            // turns stabilization off. All others only enable video stabilization
                            // where it is supported.
                            if (CDDevice.isSamsungFlagship()) {
                                setGalaxyParameters2();
                            } else {
                                setVideoStabilization(true);
                            }
                        } else {
                            // Camera.open returned null, and the method returns false at once
                            // instead of trying further indices.
                            Debug.error("CDL.Camera1", "Could not open camera!");
                            return false;
                        }
                    } catch (Exception ex) {
                        Debug.error("CDL.Camera1", "Camera.open(): " + ex.getMessage());
                    }
                }
            }
            // The result only reflects whether some index produced an open camera.
            if (this.camera != null) {
                result = true;
            }
            return result;
        }
    }

    /**
     * The center area has weight 1. It is applied only when the camera reports at least one focus
     * area, but setParameters is called either way, and any failure is just logged.
     */
    private void setCenterFocus2() {
        ArrayList<Camera.Area> focusArea = new ArrayList<Camera.Area>();
        Rect focusRect = new Rect(-250, -250, 250, 250);
        focusArea.add(new Camera.Area(focusRect, 1));
        try {
            Camera.Parameters camParam = this.camera.getParameters();
            if (camParam.getMaxNumFocusAreas() > 0)
                camParam.setFocusAreas(focusArea);
            this.camera.setParameters(camParam);
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in setCenterFocus(): " + ex.getMessage());
        }
    }

    /**
     * Same center box as setCenterFocus2, used for exposure metering and applied only when
     * metering areas are supported.
     */
    private void setCenterMetering2() {
        ArrayList<Camera.Area> exposureArea = new ArrayList<Camera.Area>();
        Rect exposureRect = new Rect(-250, -250, 250, 250);
        exposureArea.add(new Camera.Area(exposureRect, 1));
        try {
            // Set auto-exposure metering
            Camera.Parameters camParam = this.camera.getParameters();
            if (camParam.getMaxNumMeteringAreas() > 0)
                camParam.setMeteringAreas(exposureArea);
            this.camera.setParameters(camParam);
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in setCenterMetering(): " + ex.getMessage());
        }
    }

    /**
     * Works through string keys of the camera parameter map. Each feature is changed only when its
     * values key is present, and only when the current value differs from the wanted one.
     */
    private void setGalaxyParameters2() {
        try {
            Camera.Parameters camParam = this.camera.getParameters();
            if (camParam.get("phase-af-values") != null) {
                if (!camParam.get("phase-af").equals("on"))
                    camParam.set("phase-af", "on");
            }
            // Spot metering is selected when either the metering values key or the auto exposure
            // values key is non-empty.
            if (camParam.get("metering-values") != null &&
                    !camParam.get("metering-values").isEmpty() ||
                    camParam.get("auto-exposure-values") != null &&
                            !camParam.get("auto-exposure-values").isEmpty()) {
                if (!camParam.get("metering").equals("spot"))
                    camParam.set("metering", "spot");
            }
            if (camParam.get("denoise-values") != null &&
                    !camParam.get("denoise-values").isEmpty()) {
                if (!camParam.get("denoise").equals("denoise-off"))
                    camParam.set("denoise", "denoise-off");
            }
            // Stabilization is turned off in both branches; the model check only decides whether
            // OIS goes to still mode or off.
            if (!CDDevice.isSamsungS7()) {
                setVideoStabilization(false);
                setOIS2(true);
            } else {
                setVideoStabilization(false);
                setOIS2(false);
            }
            // Each of these helpers reads, changes and commits its own parameter set before
            // camParam is committed below.
            setZSL2(true);
            this.camera.setParameters(camParam);
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in setGalaxyParameters(): " + ex.getMessage());
        }
    }

    /**
     * Starts a cycle only when a camera is open, its focus mode reads back as auto and the preview
     * has started. Otherwise no callback follows, and the scanning focus chain waits until
     * processFrame or setFocusMode2 calls this again.
     */
    private void startAutoFocus2() {
        Debug.debug("CDL.Camera1",
                    "startAutoFocus() mCamera=" + this.camera +
                            " mFocusMode=" + this.owner.focus +
                            " mPreviewStarted=" + this.previewStarted);
        // Auto focus if we are able
        if (this.camera != null && "auto".equals(getFocusMode2()) && this.previewStarted) {
            try {
                Debug.debug("CDL.Camera1",
                            "mCamera.autoFocus(autoFocusCallback)");
                this.camera.autoFocus(autoFocusCallback);
                // The pending flag is set only after autoFocus returns. If autoFocus throws, the
                // flag stays false, no callback arrives and the chain does not continue.
                this.autoFocusPending = true;
            } catch (Exception ex) {
                Debug.error("CDL.Camera1",
                            "mCamera.autoFocus(autoFocusCallback): "
                                    + ex.getMessage());
            }
        } else {
            Debug.debug("CDL.Camera1",
                        "Skipping mCamera.autoFocus(autoFocusCallback)");
        }
    }

    /**
     * Does the actual stop while holding cameraLock, so it cannot overlap frame processing.
     * Callers clear previewStarted before this. Clearing the pending focus flag keeps a later stop
     * from cancelling a cycle that belonged to this preview.
     */
    private void stopCameraPreviewSynchronous2() {
        Debug.debug("CDL.Camera1", "stopCameraPreviewSynchronous()");
        try {
            synchronized (cameraLock) {
                if (this.camera == null) {
                    Debug.error("CDL.Camera1",
                                "stopCameraPreviewSynchronous(): mCamera is null!");
                } else {
                    // Turn off capture callback
                    if (!CDDevice.isNexus5Lollipop()) {
                        Debug.debug("CDL.Camera1",
                                    "mCamera.setPreviewCallback(null)");
                        this.camera.setPreviewCallback(null);
                    }
                    Debug.debug("CDL.Camera1", "mCamera.stopPreview()");
                    this.camera.stopPreview();
                    this.autoFocusPending = false;
                }
            }
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in stopCameraPreviewSynchronous(): "
                                + ex.getMessage());
        }
    }

    // * Exposed for Java classes in package
    public static void notifyListenersStatic(CDCamera1 camera1) {

        camera1.notifyListeners();
    }

    // * Exposed for Java classes in package
    public static Camera getCamera(CDCamera1 camera1) {

        return camera1.camera;
    }

    // * Exposed for Java classes in package
    public static boolean isPreviewRequested(CDCamera1 camera1) {

        return camera1.previewRequested;
    }

    // * Exposed for Java classes in package
    public static boolean isPreviewStarted(CDCamera1 camera1) {

        return camera1.previewStarted;
    }

    // * Exposed for Java classes in package
    public static CDCamera getOwner(CDCamera1 camera1) {

        return camera1.owner;
    }

    // * Exposed for Java classes in package
    public static Runnable getAutoFocusRunnable(CDCamera1 camera1) {

        return camera1.autoFocusRunnable;
    }

    // * Exposed for Java classes in package
    public static ByteBuffer getFrameBuffer(CDCamera1 camera1) {

        return camera1.frameBuffer;
    }

    // * Exposed for Java classes in package
    public static void clearAutoFocusPending(CDCamera1 camera1) {

        camera1.autoFocusPending = false;
    }

    // * Exposed for Java classes in package
    public static void setOffsetX(CDCamera1 camera1, int i) {

        camera1.offsetX = i;
    }

    // * Exposed for Java classes in package
    public static void setOffsetY(CDCamera1 camera1, int i) {

        camera1.offsetY = i;
    }

    // * Exposed for Java classes in package
    public static boolean tryOpenCamera(CDCamera1 camera1) {

        // Called by the task that openCamera2 posts to the background thread.
        return camera1.openCameraSynchronous2();
    }

    // * Exposed for Java classes in package
    public static void runAutoFocus(CDCamera1 camera1) {

        // Called by autoFocusRunnable.
        camera1.startAutoFocus2();
    }

    // * Exposed for Java classes in package
    public static void stopPreviewSynchronous(CDCamera1 camera1) {

        // Called by the task that stopCameraPreview posts when it is not synchronous.
        camera1.stopCameraPreviewSynchronous2();
    }

    /**
     * Reads the mode back from the camera each time instead of using owner.focus. It returns null
     * when no camera is open or the read fails.
     */
    private String getFocusMode2() {
        String result = null;

        try {
            result = this.camera.getParameters().getFocusMode();
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in getFocusMode(): " + ex.getMessage());
        }
        return result;
    }

    /**
     * Stops the preview first, then, holding cameraLock, releases the camera and clears both
     * references. The owner's gate is closed during the release and reopened afterwards, also when
     * the camera was already closed, so a waiting openCamera2 can go on.
     */
    public void releaseCameraSynchronous2() {
        Debug.debug("CDL.Camera1", "releaseCameraSynchronous()");
        try {
            stopCameraPreviewSynchronous2();
            synchronized (cameraLock) {
                if (this.camera == null) {
                    Debug.debug("CDL.Camera1",
                                "releaseCamera(): camera already closed");
                    this.owner.cameraLock.open();
                    return;
                }
                this.owner.cameraLock.close();
                if (CDDevice.isNexus5Lollipop()) {
                    Debug.debug("CDL.Camera1",
                                "mCamera.setPreviewCallback(null)");
                    this.camera.setPreviewCallback(null);
                }
                // Release camera to OS
                Debug.debug("CDL.Camera1", "mCamera.release()");
                this.camera.release();
                this.camera = null;
                this.owner.legacyCamera = null;
                this.owner.cameraLock.open();
            }
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in releaseCameraSynchronous(): "
                                + ex.getMessage());
        }
    }

    /**
     * Returns {min, max} in compensation steps as the camera reports them, or null if the read
     * fails, for example when no camera is open.
     */
    public int[] getExposureCompensationRange2() {
        try {
            Camera.Parameters camParam = this.camera.getParameters();
            int maxCompensationSteps = camParam
                    .getMaxExposureCompensation();
            return new int[] {
                    camParam.getMinExposureCompensation(),
                    maxCompensationSteps };
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in getExposureCompensationRange(): "
                                + ex.getMessage());
        }
        return null;
    }

    @Override
    public View getContainerView() {
        // The first call builds the preview view and container through startCameraPreview, which
        // also marks the preview as requested. Later calls return the same container.
        if (this.containerLayout == null) {
            this.containerLayout = (RelativeLayout)startCameraPreview();
        }
        return this.containerLayout;
    }

    /**
     * Called from camera thread when a preview frame is available
     **/
    @Override
    public void onPreviewFrame(final byte frame[], final Camera incomingCamera) {

        Debug.verbose("CDL.Camera1", "onPreviewFrame()");
        // Make sure this is still our camera
        if (incomingCamera != this.camera) {
            // Frames from a camera object other than the current one, such as a frame delivered
            // after a release, are dropped.
            Debug.error("CDL.Camera1", "Got preview frame for wrong camera!");
            return;
        }
        if (!CDDecoder.shared.getDecoding()) {
            Debug.verbose("CDL.Camera1", "onPreviewFrame(): Dropping frame while decoding is disable");
            return;
        }
        // Notify on main thread
        List<CDCameraCallback> callbacks = this.owner.callbacks;
        // Listeners hear about each accepted frame on the main looper; the post happens before the
        // frame is processed here.
        if (callbacks != null && callbacks.size() > 0) {
            try {
                new Handler(Looper.getMainLooper())
                        .post(this::notifyListeners);
            } catch (Exception ex) {
                Debug.error("CDL.Camera1", ex.getMessage());
            }
        }
        // Lock to avoid threading issues with camera while dropping frames
        try {
            // Holding cameraLock keeps a synchronous stop or a release from running while
            // processFrame reads the camera parameters. Processing errors are logged, and the
            // frame is dropped.
            synchronized (cameraLock) {
                processFrame(frame);
            }
        } catch (Exception ex) {
            Debug.error("CDL.Camera1", "Error in onPreviewFrame:" + ex.getMessage());
        }
    }

    @Override
    public long getFrameDelay() {
        return 0;
    }

    @Override
    public Size getPreviewSize2() {
        // Opens the camera if needed, with the same waiting as openCamera2, and returns null if it
        // cannot open or the read fails.
        if (!openCamera2())
            return null;
        try {
            Camera.Parameters camParam = this.camera.getParameters();
            Camera.Size previewSize = camParam.getPreviewSize();
            return new Size(previewSize.width, previewSize.height);
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in getPreviewSize(): " + ex.getMessage());
        }
        return null;
    }

    @Override
    public void startCamera() {
        // Configures an open camera without starting the preview. Orientation and zoom are always
        // applied; torch, focus, white balance and exposure are applied only once the surface
        // exists. startCameraPreview repeats the same steps when it actually starts.
        Debug.debug("CDL.Camera1", "startCamera()");
        // We need to open before configuring prefs
        if (!openCamera2()) {
            Debug.error("CDL.Camera1",
                        "startCameraPreview(): could not start camera!");
            // One retry follows a failed open before giving up.
            if (!openCamera2())
                return;
        }
        try {
            synchronized (cameraLock) {
                int displayRotation = getDisplayOrientation();
                Debug.debug("CDL.Camera1", "mCamera.setDisplayOrientation("
                        + displayRotation + ")");
                this.camera.setDisplayOrientation(displayRotation);
                Debug.info("Camera Running", "Camera1");

                setZoom(this.owner.zoomRatio);

                if (this.owner.previewRunning) {
                    setTorch2(this.owner.torch);
                    setFocus2(this.owner.focus);
                    setWhiteBalance(this.owner.focusLocked, this.owner.whiteBalanceMode);
                    // Unless the owner uses custom exposure, the stored preference is clamped into
                    // the camera's range before it is applied. For a range of -12 to 12, a stored
                    // 20 becomes 12 and a stored -20 becomes -12.
                    if (!this.owner.useCustomExposure) {
                        this.owner.exposureCompensation = this.owner.prefs
                                .getInt("custom_exposure_comp_val", 0);
                        if (this.owner.exposureCompensation >= getExposureCompensationRange2()[1])
                            this.owner.exposureCompensation = getExposureCompensationRange2()[1];
                        else if (this.owner.exposureCompensation <= getExposureCompensationRange2()[0])
                            this.owner.exposureCompensation = getExposureCompensationRange2()[0];
                        setExposureCompensation2();
                    }
                }
            }
        } catch (Exception ex) {
            Debug.error("CDL.Camera1", "startCamera: " + ex.getMessage());
        }
    }

    @Override
    public void setExposureCompensation2() {
        // Applies owner.exposureCompensation as it is; clamping is left to the callers. A camera
        // reporting a range of 0 to 0, or a step that is not positive, offers no compensation, so
        // nothing is set in that case.
        try {
            Camera.Parameters camParam = this.camera.getParameters();
            int MIN_EXPOSURE_COMP = camParam
                    .getMinExposureCompensation();
            int MAX_EXPOSURE_COMP = camParam
                    .getMaxExposureCompensation();
            float EXPOSURE_COMP_STEP = camParam
                    .getExposureCompensationStep();
            if (!(MAX_EXPOSURE_COMP == 0
                    && MIN_EXPOSURE_COMP == 0
                    || EXPOSURE_COMP_STEP <= 0)) {
                camParam.setExposureCompensation(this.owner.exposureCompensation);
                this.camera.setParameters(camParam);
            }
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in setExposureCompensation(): "
                                + ex.getMessage());
        }
    }

    /**
     * Zoom ratios come in hundredths in ascending order, so a list running from 100 to 400 gives
     * {1.0, 4.0}. Returns null when no camera is open or the read fails.
     */
    public float[] getZoomRatioRange() {
        try {
            Camera.Parameters camParam = this.camera.getParameters();
            List<Integer> zoomRatios = camParam.getZoomRatios();
            float currZoomRatioRange[] = new float[2];
            currZoomRatioRange[0] = zoomRatios.get(0) / 100f;
            currZoomRatioRange[1] = zoomRatios.get(zoomRatios.size() - 1) / 100f;
            return currZoomRatioRange;
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in retrieving Zoom Ratios: " + ex.getMessage());
        }
        return null;
    }

    /**
     * Creates the preview view and container on first use and marks the preview as requested. When
     * the surface exists, it attaches the surface and starts the preview. Without a surface, only
     * orientation, zoom and the frame callback are set, and surfaceCreated starts the preview
     * later. With no camera open, the camera calls throw and are logged, and the container is
     * still returned.
     */
    @Override
    public View startCameraPreview() {

        Debug.debug("CDL.Camera1", "startCameraPreview()");

        this.previewRequested = true;

        if(this.cameraPreview == null) {
            this.cameraPreview = new CameraPreview(PrefUtil.getContext(), 0);
            // The container is built only together with the first preview view, so
            // getContainerView and this method hand out the same layout.
            if(this.containerLayout == null) {
                this.containerLayout = new RelativeLayout(PrefUtil.getContext());
                this.containerLayout.addView(this.cameraPreview, 0);
            }
        }

        // An already started preview returns early, so repeated calls do not restart the camera.
        if (this.previewStarted && this.containerLayout != null) {
            Debug.debug("CDL.Camera1",
                        "startPreview() preview already started");
            return this.containerLayout;
        }

        try {
            synchronized (cameraLock) {
                Debug.debug("CDL.Camera1", "mHolder " + this.owner.surfaceHolder);
                Debug.debug("CDL.Camera1", "mSurfaceCreated " + this.owner.previewRunning);
                // surfaceCreated sets previewRunning and surfaceDestroyed clears it, so here it
                // means a live surface is available.
                if (this.owner.surfaceHolder != null && this.owner.previewRunning) {
                    Debug.debug("CDL.Camera1",
                                "mCamera.setPreviewDisplay(mHolder)");
                    this.camera.setPreviewDisplay(this.owner.surfaceHolder);
                }
                int displayRotation = getDisplayOrientation();
                Debug.debug("CDL.Camera1", "mCamera.setDisplayOrientation("
                        + displayRotation + ")");
                this.camera.setDisplayOrientation(displayRotation);
                Debug.info("Camera Running", "Camera1");

                setZoom(this.owner.zoomRatio);
                // Start it up
                if (this.owner.previewRunning) {
                    Debug.debug("CDL.Camera1", "mCamera.startPreview()");
                    this.camera.startPreview();
                    // previewStarted is set right after startPreview and before the settings
                    // below, so a failure in those settings still leaves the preview counted as
                    // started.
                    this.previewStarted = true;
                    setTorch2(this.owner.torch);
                    setFocus2(this.owner.focus);
                    setWhiteBalance(this.owner.focusLocked, this.owner.whiteBalanceMode);
                    // Same clamping of the stored exposure preference as in startCamera.
                    if (!this.owner.useCustomExposure) {
                        this.owner.exposureCompensation = this.owner.prefs
                                .getInt("custom_exposure_comp_val", 0);
                        if (this.owner.exposureCompensation >= getExposureCompensationRange2()[1])
                            this.owner.exposureCompensation = getExposureCompensationRange2()[1];
                        else if (this.owner.exposureCompensation <= getExposureCompensationRange2()[0])
                            this.owner.exposureCompensation = getExposureCompensationRange2()[0];
                        setExposureCompensation2();
                    }
                }

                // On these devices, installing the callback here, after startPreview, is what
                // feeds frames to onPreviewFrame.
                if (!CDDevice.isNexus5Lollipop()) {
                    Debug.debug("CDL.Camera1",
                                "mCamera.setPreviewCallback(this)");
                    // Capture frames
                    this.camera.setPreviewCallback(this);
                }
            }
        } catch (Exception ex) {
            Debug.error("CDL.Camera1", "startCameraPreview: " + ex.getMessage());
        }

        return this.containerLayout;
    }

    @Override
    public void onReady() {
    }

    /**
     * Commits the mode and then tries a focus cycle, which runs only if the new mode is auto.
     * Returns false if any step throws, for example when no camera is open.
     */
    private boolean setFocusMode2(String newMode) {
        try {
            synchronized (cameraLock) {
                Camera.Parameters camParam = this.camera.getParameters();
                camParam.setFocusMode(newMode);
                this.camera.setParameters(camParam);
                startAutoFocus2();
                return true;
            }
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in setFocusMode(" + newMode + "): "
                                + ex.getMessage());
        }
        return false;
    }

    /**
     * Stabilization is changed only where it is supported, but the parameters are committed either
     * way.
     */
    private void setVideoStabilization(boolean enable) {
        try {
            Camera.Parameters camParam = this.camera.getParameters();
            if (camParam.isVideoStabilizationSupported()) {
                camParam.setVideoStabilization(enable);
            }
            this.camera.setParameters(camParam);
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in setEIS(" + enable + "): " + ex.getMessage());
        }
    }

    /**
     * When the OIS key is missing, the comparison throws before anything is set, and the error is
     * only logged.
     */
    private void setOIS2(boolean enable) {
        try {
            Camera.Parameters camParam = this.camera.getParameters();
            if (camParam.get("ois-supported").equals("true")) {
                if (enable)
                    camParam.set("ois", "still");
                else
                    camParam.set("ois", 0);
            }
            this.camera.setParameters(camParam);
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in setOIS(" + enable + "): " + ex.getMessage());
        }
    }

    /**
     * ZSL is switched only when the camera lists zsl values; the parameters are committed in any
     * case.
     */
    private void setZSL2(boolean enable) {
        try {
            Camera.Parameters camParam = this.camera.getParameters();
            if (camParam.get("zsl-values") != null) {
                if (enable)
                    camParam.set("zsl", "on");
                else
                    camParam.set("zsl", "off");
            }
            this.camera.setParameters(camParam);
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in setZSL(" + enable + "): " + ex.getMessage());
        }
    }

    /**
     * While scanning, auto focus is forced whatever mode is requested, and the request is only
     * recorded. Otherwise auto prefers continuous picture, then continuous video. Any other mode,
     * or a camera offering neither, returns false and leaves owner.focus unchanged.
     */
    public boolean setFocus2(CDCamera.CDFocus focusMode) {
        Debug.debug("CDL.Camera1", "cameraV1 setFocus(" + focusMode + ")");

        if (!this.owner.backend.openCamera2())
            return false;
        try {
            // While scanning, always use FOCUS_MODE_AUTO
            if (this.owner.scanning) {
                Debug.debug("CDL.Camera1", "setFocusMode(FOCUS_MODE_AUTO)");
                setFocusMode2(Camera.Parameters.FOCUS_MODE_AUTO);
                this.owner.focus = focusMode;
                return true;
            } else {
                switch (focusMode) {
                    case auto:
                        // If supportedFocusModes is null, contains throws, and the catch below
                        // returns false.
                        if (this.supportedFocusModes
                                .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                            Debug.debug("CDL.Camera1","setFocusMode(FOCUS_MODE_CONTINUOUS_PICTURE)");
                            if (setFocusMode2(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                                this.owner.focus = focusMode;
                                return true;
                            }
                        }
                        if (this.supportedFocusModes
                                .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                            Debug.debug("CDL.Camera1",
                                        "setFocusMode(FOCUS_MODE_CONTINUOUS_VIDEO)");
                            if (setFocusMode2(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                                this.owner.focus = focusMode;
                                return true;
                            }
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        } catch (Exception ex) {
            Debug.error("CDL.Camera1", "setFocus: " + ex.getMessage());
        }
        return false;
    }

    /**
     * Stop the camera preview
     *
     * @param synchronous whether to wait for background operation to finish
     *            before returning or not
     */
    @Override
    public void stopCameraPreview(boolean synchronous) {

        // previewRequested is cleared even when nothing is running, so a later surfaceCreated does
        // not restart a preview the caller no longer wants.
        Debug.debug("CDL.Camera1", "stopCameraPreview(synchronous " + synchronous + ")");
        this.previewRequested = false;
        if (this.camera == null || !this.previewStarted) {
            Debug.debug("CDL.Camera1", "stopCameraPreview(): Preview is already stopped");
            return;
        }
        // previewStarted is cleared before the stop itself, so calls made while an asynchronous
        // stop is still queued return early.
        this.previewStarted = false;
        // A pending focus cycle is cancelled before the preview is stopped.
        if (this.autoFocusPending) {
            this.camera.cancelAutoFocus();
            Debug.debug("CDL.Camera1", "cancelled auto focus");
        }
        try {
            if (synchronous) {
                stopCameraPreviewSynchronous2();
            } else {
                CDDecoder.shared.postBackground(new Runnable() {
                    @Override
                    public void run() {
                        stopPreviewSynchronous(CDCamera1.this);
                    }
                });
            }
        } catch (Exception ex) {
            Debug.error("CDL.Camera1",
                        "Error in stopCameraPreview(): " + ex.getMessage());
        }
    }

    /**
     * Open the camera. Safe to call multiple times
     *
     * @return whether the camera is open or not
     */
    @Override
    public synchronized boolean openCamera2() {
        // Synchronized on this instance, so only one open runs at a time. It first waits up to
        // 5000 ms on the owner's gate, which a release closes; on timeout it logs and carries on
        // anyway.
        Debug.debug("CDL.Camera1", "openCamera()");

        if (!this.owner.cameraLock.block(5000)) {
            Debug.error("CDL.Camera1", "openCamera(): Timeout waiting for camera to close!");
        }

        // Already open?
        if (this.camera != null) {
            return true;
        }
        // Are we on the background thread?
        if (Thread.currentThread() == CDDecoder.shared.backgroundThread) {
            // On the decoder's background thread, the open runs inline instead of being posted and
            // awaited.
            Debug.warn("CDL.Camera1",
                       "openCamera() called on background thread!");
            return openCameraSynchronous2();
        }
        // Do this on background thread
        final CountDownLatch latch = new CountDownLatch(1);
        // From any other thread, the open is posted and this thread waits up to 5000 ms. The
        // one-element array carries the task's result out of the anonymous class, and success
        // needs both that result and a non-null camera.
        final boolean[] results = new boolean[1];
        CDDecoder.shared.postBackground(new Runnable() {
            @Override
            public void run() {

                results[0] = tryOpenCamera(CDCamera1.this);
                latch.countDown();
            }
        });
        Debug.debug("CDL.Camera1", "Waiting for camera to open...");
        try {
            latch.await(5000, TimeUnit.MILLISECONDS);
            if (results[0] && this.camera != null)
                return true;
        } catch (InterruptedException ie) {
            Debug.error("CDL.Camera1", "Timeout waiting for camera to open");
        }
        return false;
    }

    @Override
    public int getDisplayOrientation() {
        // Combines the display rotation with the opened camera's sensor angle. For a back camera
        // the result is (orientation - degrees + 360) % 360, so a sensor at 90 with the display at
        // 90 gives 0. For a front camera the sum is taken mod 360 and subtracted from 360, so a
        // sensor at 270 with the display at 90 gives (360 - 0) % 360 = 0. Returns 0 when no window
        // manager is available.
        int result;
        WindowManager wm = (WindowManager)PrefUtil.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }
        int degrees;

        int rotation = wm.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(this.cameraId, info);
        Debug.debug("CDL.Camera1", "Camera rotation " + info.orientation);
        Debug.debug("CDL.Camera1", "Display rotation " + degrees);

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    @Override
    public void setSensitivityBoost() {
        // Writes owner.exposureDisplay into the iso parameter as it is, without checking it
        // against getIsoValues.
        try {
            Camera.Parameters camParam = this.camera.getParameters();
            camParam.set("iso", this.owner.exposureDisplay);
            this.camera.setParameters(camParam);
        } catch(Exception ex) {
            Debug.error("CDL.Camera1", "Error in setting Sensitivity Boost(ISO): " + ex.getMessage());
        }
    }

    @Override
    public CDCamera.CDPosition getPosition() {
        return this.owner.position;
    }

    @Override
    public void releaseCamera(boolean synchronous) {
        // Returns at once when no camera is open, reopening the gate. Otherwise block(1) only
        // tests the gate: if it is closed, a release is already pending and this call does
        // nothing. If it is open, the gate is closed here, and the release then runs inline or is
        // posted.
        Debug.debug("CDL.Camera1", "releaseCamera(synchronous " + synchronous + ")");
        if (this.camera == null) {
            Debug.debug("CDL.Camera1", "releaseCamera(): camera already closed");
            this.owner.cameraLock.open();
            return;
        }
        if(!this.owner.cameraLock.block(1)) {
            Debug.debug("CDL.Camera1", "releaseCamera(): releaseCamera() already pending");
            return;
        }
        this.owner.cameraLock.close();
        if(synchronous) {
            releaseCameraSynchronous2();
        } else {
            CDDecoder.shared.postBackground(new Runnable() {
                @Override
                public void run() {
                    releaseCameraSynchronous2();
                }
            });
        }
    }

    /**
     * Maps a ratio to the camera's zoom index. Values outside the supported range are rejected
     * before anything is stored. An accepted value is saved to owner.zoomRatio first, so it stays
     * saved even if the later commit fails.
     */
    public void setZoom(float zoomValue) {
        try {
            float currZoomRatioRange[] = getZoomRatioRange();

            if(zoomValue > currZoomRatioRange[1] || zoomValue < currZoomRatioRange[0]) {
                Debug.error("CDL.Camera1", "Passed zoom value in setZoom is not in the supported range");
                return;
            }

            Camera.Parameters camParam = this.camera.getParameters();
            int zoomValInt = (int)(zoomValue * 100);
            this.owner.zoomRatio = zoomValue;

            List<Integer> zoomRatios = camParam.getZoomRatios();
            float[] cval = new float[zoomRatios.size()];
            for (int i = 0; i < zoomRatios.size(); i++) {
                cval[i] = zoomRatios.get(i);
            }

            // Binary search over the ratios in hundredths; a miss yields the insertion point,
            // which is the index of the next larger ratio. With ratios 100, 150 and 200 and a zoom
            // of 1.7, the key is 170, the search returns -3, and abs(-3) - 1 = 2 selects 200.
            int closestIndex = Arrays.binarySearch(cval, zoomValInt);

            if (closestIndex < 0) {
                // Not an exact match: use the insertion point
                closestIndex = Math.abs(closestIndex) - 1;
            }

            if (closestIndex <= camParam.getMaxZoom() && closestIndex >= 0) {
                camParam.setZoom(closestIndex);
                this.camera.setParameters(camParam);
            }
        } catch (Exception ex) {
            Debug.error("CDL.Camera1", "Error in setting Camera Zoom: " + ex.getMessage());
        }
    }

    @Override
    public ArrayList<String> getIsoValues() {
        // Splits the comma-separated iso-values string without trimming the entries. An absent or
        // empty value gives an empty list, and a failed read gives null.
        try {
            Camera.Parameters camParam = this.camera.getParameters();
            String isoValues = camParam.get("iso-values");

            if(isoValues != null && !isoValues.equals("")) {
                ArrayList<String> mIsoValues = new ArrayList<>();
                String[] isoSplit = isoValues.split(",");

                for(int index = 0; index < isoSplit.length; index++)
                    mIsoValues.add(String.copyValueOf(isoSplit[index].toCharArray()));

                return mIsoValues;
            }
            return new ArrayList<>();
        } catch(Exception ex) {
            Debug.error("CDL.Camera1", "Error in retrieving ISO values: " + ex.getMessage());
        }

        return null;
    }

    /**
     * The mode is applied and remembered only when isFocusLocked is true. With false, only the
     * flag is stored, and the camera's white balance is left as it was.
     */
    public void setWhiteBalance(boolean isFocusLocked, String whiteBalanceMode) {

        Camera.Parameters camParam;

        try {
            camParam = this.camera.getParameters();
            if(camParam == null) return;

            if(isFocusLocked) {
                camParam.setWhiteBalance(whiteBalanceMode);
                this.camera.setParameters(camParam);
                this.owner.focusLocked = isFocusLocked;
                this.owner.whiteBalanceMode = whiteBalanceMode;
            } else {
                this.owner.focusLocked = isFocusLocked;
            }
        } catch (Exception ex) {
            Debug.error("CDL.Camera1", "Could not set White Balance mode to " + whiteBalanceMode + ":"
                    + ex.getMessage());
        }
    }

    /**
     * owner.torch is updated before the commit, so it holds the requested value even if
     * setParameters fails. A CDTorch value with no case below commits the parameters unchanged.
     * Only runtime exceptions are caught here.
     */
    public void setTorch2(CDCamera.CDTorch desired) {

        Debug.debug("CDL.Camera1", "setTorch(" + desired + ")");

        if (this.camera == null) {
            return;
        }
        try {
            Camera.Parameters p = this.camera.getParameters();
            this.owner.torch = desired;
            switch (desired) {
                case off: {
                    Debug.verbose("CDL.Camera1", "parameters.setFlashMode(FLASH_MODE_OFF)");
                    p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    break;
                }
                case on: {
                    Debug.verbose("CDL.Camera1", "parameters.setFlashMode(FLASH_MODE_TORCH)");
                    p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    break;
                }
            }
            this.camera.setParameters(p);
        } catch (RuntimeException ex) {
            Debug.error("CDL.Camera1",
                        "Could not set flash mode to " + desired + ":"
                                + ex.getMessage());
        }
    }

    /**
     * setVideoCapturing : stops preview and then starts with surface view and
     * sets the camera callback for onPreviewFrame
     *
     * @param videoCapturing
     *            true will start preview with camera callback and false
     *            will stop preview
     */
    @Override
    public void setVideoCapturing(boolean videoCapturing) {
        // Turning capture off posts a preview stop, then clears the frame callback, the owner's
        // flag and decoding. Turning it on opens and configures the camera, starts the preview and
        // reinstalls the callback. On the device matched by the CDDevice check, the callback and
        // flag steps are skipped in both directions.
        if (!videoCapturing) {
            stopCameraPreview(false);
            if (!CDDevice.isNexus5Lollipop()) {
                Debug.debug("CDL.Camera1",
                            "setVideoCapturing - mCamera.setPreviewCallback(null)");
                this.camera.setPreviewCallback(null);
                this.owner.videoCapturing = false;
                CDDecoder.shared.stopDecoding2();
            }
        }
        if (videoCapturing) {
            startCamera();
            startCameraPreview();
            if (!CDDevice.isNexus5Lollipop()) {
                Debug.debug("CDL.Camera1",
                            "setVideoCapturing - mCamera.setPreviewCallback(null)");
                this.camera.setPreviewCallback(this);
                this.owner.videoCapturing = true;
            }
        }
    }

    /**
     * The requested resolution is stored even when no camera is open. The owner's frame width and
     * height are the preview size swapped: a best size of 1280 x 720 gives frameWidth 720 and
     * frameHeight 1280. With no best size, the requested size is stored swapped the same way, and
     * the camera is left unchanged.
     */
    public void setDecoderResolution2(CDCamera.CDResolution resolution) {

        Size size;
        Size bestSize;
        Debug.debug("CDL.Camera1", "setDecoderResolution(" + resolution + ")");
        this.owner.resolution = resolution;
        if (this.camera == null) {
            return;
        }
        try {
            // Set up capture size
            size = CDUtilities.sizeForResolution(resolution);
            bestSize = CDUtilities.getBestPreviewSize(this.camera, size.getWidth(), size.getHeight());
            if (bestSize == null) {
                Debug.debug("CDL.Camera1",
                            "Could not retreive best size in setDecoderResolution");
                this.owner.frameWidth = size.getHeight();
                this.owner.frameHeight = size.getWidth();
                return;
            }
            this.owner.frameHeight = bestSize.getWidth();
            this.owner.frameWidth = bestSize.getHeight();
            Camera.Parameters p = this.camera.getParameters();
            Debug.debug("CDL.Camera1", "p.setPreviewSize(" + bestSize.getWidth() + ", "
                    + bestSize.getHeight() + ")");
            p.setPreviewSize(bestSize.getWidth(), bestSize.getHeight());
            this.owner.previewSize = bestSize;
            this.camera.setParameters(p);
            // The picture size is committed separately after the preview size, so a camera that
            // rejects the matching picture size still keeps the new preview size.
            try {
                p.setPictureSize(bestSize.getWidth(), bestSize.getHeight());
                this.camera.setParameters(p);
            } catch (Exception ex) {
                Debug.error("CDL.Camera1",
                            "Could not set picture size to match preview size: "
                                    + ex.getMessage());
            }
        } catch (Exception ex) {
            Debug.error("CDL.Camera1", "setDecoderResolution(" + resolution
                    + "):" + ex.getMessage());
        }
    }

    /**
     * Allocate the buffers, if necessary, to hold the given width x height
     * image.
     *
     * @param width  in pixels
     * @param height in pixels
     */
    private void allocateBuffers(int width, int height) {

        // One byte per pixel, so 1280 x 720 gives 921600 bytes. The buffers are replaced only when
        // that count changes, and frames of the same size reuse them.
        int numBytes = width * height;
        long startAlloc = System.currentTimeMillis();
        // Reallocate buffer if image size has changed
        if (this.frameBytes == null || this.frameBytes.length != numBytes) {
            this.frameBytes = new byte[numBytes];
            this.frameBuffer = ByteBuffer.allocateDirect(numBytes);
        }
        long endAlloc = System.currentTimeMillis();
        Debug.verbose("CDL.Camera1",
                      "Allocation time " + (endAlloc - startAlloc) + " ms");
    }

    /**
     * Called when a preview frame is available
     **/
    public void processFrame(byte[] frame) {

        // Runs from onPreviewFrame while cameraLock is held. It reads the preview size from the
        // camera for every frame and copies the first width*height bytes into the shared direct
        // buffer only while decodeState is 1; it then hands that buffer to the decoder's handler.
        Debug.verbose("CDL.Camera1", "cameraV1 onPreviewFrame2()");
        CDDecoder decoder = CDDecoder.shared;
        if(!decoder.getDecoding()) {
            Debug.verbose("CDL.Camera1", "onPreviewFrame2 dropping frame while decoding is disable");
            return;
        }
        // Handle the frame
        long startConvert = System.currentTimeMillis();
        // Get size of frame
        Camera.Parameters camParam = this.camera.getParameters();
        Camera.Size size = camParam.getPreviewSize();
        int captureWidth = size.width;
        int captureHeight = size.height;
        allocateBuffers(captureWidth, captureHeight);
        // Decoder is waiting for a frame
        if (decoder.decodeState == 1) {
            ((Buffer) this.frameBuffer).rewind();
            // The first width * height bytes of the frame are the
            // luminance plane
            this.frameBuffer.put(frame, 0, captureWidth * captureHeight);
            ((Buffer) this.frameBuffer).rewind();
        }
        long endConvert = System.currentTimeMillis();
        Debug.verbose("CDL.Camera1", "NV21 to grayscale conversion time "
                + (endConvert - startConvert) + " ms");

        if (!decoder.getDecoding()) {
            Debug.verbose("CDL.Camera1", "onPreviewFrame2 dropping frame while decoding is disable");
            return;
        }

        CDCamera cdCamera = CDCamera.shared;

        // AGC counters: MODE1 counts frames, and MODE2 counts both frames and secondary frames.
        if (cdCamera.getAGCMode() == CDCamera.CDAGCMode.MODE1) {
            AgcStats.getInstance().frameCount++;
        }

        if (cdCamera.getAGCMode() == CDCamera.CDAGCMode.MODE2) {
            AgcStats agcStats = AgcStats.getInstance();
            agcStats.frameCount++;
            agcStats.secondaryFrameCount++;
        }

        // Setting decodeState to 0 makes later frames skip the copy and the decode post until
        // decodeState becomes 1 again.
        if (decoder.decodeState == 1) {
            // Let's wait until decode on bg thread queue is
            // done...
            decoder.decodeState = 0;
            // While paused, owner.sensorOrientation counts the frames handed off. Once it has
            // reached 20, each such frame forces auto mode and starts a focus cycle.
            if (this.owner.paused) {
                if (this.owner.sensorOrientation >= 20) {
                    setFocusMode2(Camera.Parameters.FOCUS_MODE_AUTO);
                    this.autoFocusRunnable.run();
                }
                this.owner.sensorOrientation++;
            } else {
                // If scanning, autofocus is active to pick
                // good frames
                if (this.owner.scanning) {
                    setFocusMode2(Camera.Parameters.FOCUS_MODE_AUTO);
                    this.autoFocusRunnable.run();
                }
            }
            // The decode task checks decoding again because it runs later on the decoder's
            // handler. It reads the frameBuffer field at the moment it runs.
            decoder.decodeHandler.post(new Runnable() {
                @Override
                public void run() {
                    CDDecoder decoder = CDDecoder.shared;
                        if (!decoder.getDecoding()) {
                            Debug.verbose("CDL.Camera1", "onPreviewFrame2 dropping frame while decoding is disable");
                            return;
                        }
                    decoder.decodeFrame(frameBuffer, captureWidth, captureHeight, captureWidth);
                }
            });
        }
    }

    @Override
    public String getSensitivityBoostValue() {
        // Returns the camera's current iso parameter, null if the key is absent, or an empty
        // string if the read fails.
        try {
            Camera.Parameters camParam = this.camera.getParameters();
            return camParam.get("iso");
        } catch (Exception ex) {
            Debug.error("CDL.Camera1", "Error in getSensitivityBoostValue: " + ex.getMessage());
        }

        return "";
    }

}
