/*
 * Process-wide camera controller for barcode decoding. A single eagerly built instance picks a
 * backend implementation, holds the scan settings (resolution, exposure, region of interest,
 * highlighting) and forwards start, stop, preview and exposure requests to that backend.
 * Construction caches NativeLib.shared and CDPerformanceFeatures.shared, opens the default
 * SharedPreferences and resets torch, position and focus. startCamera must run before
 * setVideoCapturing, because it supplies the decode listener that setVideoCapturing checks for.
 * The exposure setters may persist values through synchronous preference commits before notifying
 * the backend.
 */
package com.quasavex;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.ConditionVariable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.camera.view.transform.CoordinateTransform;

import com.quasavex.internal.Debug;
import com.quasavex.listeners.CDCameraDecodeListener;
import com.quasavex.utils.PrefUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CDCamera {
    private NativeLib nativeLib;
    private CDPerformanceFeatures performanceFeatures;

    /**
     * A single editor is created once in initialize and reused for every write; each setter
     * commits its own change synchronously.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Chosen once in initBackend. Most getters and actions delegate to it, which is safe because
     * the constructor always assigns it.
     */
    CDCameraBackend backend;
    protected CDCameraDecodeListener decodeListener;

    CDTorch torch;
    CDFocus focus;

    Size previewSize;

    private static CDCamera instance;

    /**
     * Initialised during class loading by calling getInstance. Because instance has no initialiser
     * of its own, it keeps the object set there, so shared and instance refer to the same
     * CDCamera.
     */
    public static final CDCamera shared = getInstance();

    boolean backendReady;
    boolean previewRunning;
    SurfaceHolder surfaceHolder;

    boolean highlightBarcodes = false;

    /**
     * Null until setRegionOfInterest first runs; after that, the same Rect is mutated in place.
     */
    Rect regionOfInterest = null;
    boolean useCustomExposure = false;
    CDResolution resolution = CDResolution.res1280x720;

    /**
     * Created open in initBackend, so a block() on it returns at once until something closes it.
     */
    ConditionVariable cameraLock;
    boolean releaseOnStop = false;

    CDPosition position;

    boolean scanning = false;
    boolean paused = false;

    int captureIntervalMs = 500;

    int frameRate = 20;
    boolean autoExposureLock = false;
    float zoomLevel = 10.0f;
    String exposureDisplay = "";
    Long exposureValue = 0L;
    int exposureCompensation = 0;
    float zoomRatio = 1;
    boolean focusLocked = false;
    String whiteBalanceMode = "auto";
    int sensorOrientation = 0;
    Camera legacyCamera = null;
    StreamConfigurationMap streamConfigMap = null;

    int frameWidth = 0;
    int frameHeight = 0;

    boolean videoCapturing = false;

    private CDCameraAPI cameraApi = CDCameraAPI.autoSelect;

    /**
     * initBackend replaces this with a fresh empty list, so this initial list is never the one in
     * use after construction.
     */
    protected List<CDCameraCallback> callbacks = new ArrayList<CDCameraCallback>();
    /**
     * Semi-transparent green: alpha 150 of 255 over RGB 50, 205, 50.
     */
    protected int barcodeHighlightColor = Color.argb(150, 50, 205, 50);
    /** Stroke width, in pixels, of the outline drawn round a decoded barcode. */
    protected float highlightLineWidth = 4f;
    protected CoordinateTransform captureTransform;
    protected CoordinateTransform previewTransform;

    /**
     * Lazily caches CDPerformanceFeatures.shared. initialize calls it, so the field is already set
     * once construction finishes.
     */
    private CDPerformanceFeatures getPerformanceFeatures() {
        if (this.performanceFeatures == null) {
            this.performanceFeatures = CDPerformanceFeatures.shared;
        }
        return this.performanceFeatures;
    }

    private void initialize() {
        this.getNativeLib();
        this.getPerformanceFeatures();

        // PrefUtil.getContext() must already return a Context, because this runs while CDCamera is
        // being class-initialised through shared.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(PrefUtil.getContext());
        this.prefsEditor = this.prefs.edit();

        // Runs last, after preferences exist; each backend receives a reference to this object
        // before the constructor returns.
        this.initBackend();
    }

    /**
     * After the resets, builds the backend for getCameraAPI(). With cameraApi at its initial
     * autoSelect, and also for cameraX, the default branch creates CDCameraFallbackBackend.
     */
    private void initBackend() {
        // always reset to back camera and turn off the torch here
        this.torch = CDTorch.off;
        this.position = CDPosition.back;
        this.focus = CDFocus.auto;
        this.backendReady = false;

        switch (this.getCameraAPI()) {
            case camera1:
                this.backend = new CDCamera1(this);
                break;

            case camera2:
                this.backend = new CDCamera2(this);
                break;
            default:
                this.backend = new CDCameraFallbackBackend(this);
                break;
        }

        // These are assigned only after the backend is constructed. During the backend
        // constructor, cameraLock is therefore still null on first creation, and callbacks is the
        // list about to be replaced.
        this.cameraLock = new ConditionVariable(true);
        this.callbacks = new ArrayList<CDCameraCallback>();
    }

    private NativeLib getNativeLib() {
        if (this.nativeLib == null) {
            this.nativeLib = NativeLib.shared;
        }
        return this.nativeLib;
    }

    private CDCamera() {
        super();

        this.initialize();
    }

    /**
     * Being synchronized makes concurrent first calls create only one CDCamera; the method is
     * private, so outside code reaches the object through shared.
     */
    private static synchronized CDCamera getInstance() {
        if (CDCamera.instance == null) {
            CDCamera.instance = new CDCamera();
        }
        return CDCamera.instance;
    }

    public enum CDPosition {
        back, front
    }

    public enum CDTorch {
        off, on
    }

    public enum CDFocus {
        auto, fixed
    }

    public enum CDAGCMode {
        DISABLE, MODE1, MODE2, AUTO
    }

    public enum CDResolution {
        res3840x2160, // 4k
        res1920x1080, // 1080p
        res1280x720, // 720p
        res640x360
    }

    public enum CDCameraAPI {
        camera1, camera2, cameraX, autoSelect
    }

    /**
     * These are instance initialisers, so they already hold these defaults when the constructor
     * body runs, even though they are declared below it.
     */
    private CDAGCMode agcMode = CDAGCMode.DISABLE;
    private int agcDelay = 20;
    private int agcTargetLevel = 115;

    private long lastFrameTime = -1;
    private float lastDecodeScore = -1;

    /**
     * The size comes from the configured resolution rather than from the backend, so it reflects
     * the setting even before the camera starts; the default is res1280x720.
     */
    public Size getDecoderSize() {
        Debug.debug("CDL", "currentSizeOfDecoderVideo()");
        return CDUtilities.sizeForResolution(this.resolution);
    }

    public int getDisplayRotation() {
        return this.backend.getDisplayOrientation();
    }

    public long getTimestamp() {
        return this.backend.getFrameDelay();
    }

    public View getPreviewView() {
        Debug.debug("CDL", "getCameraPreview()");

        return this.backend.getContainerView();
    }

    public ArrayList<String> getSupportedValues() {
        return this.backend.getIsoValues();
    }

    public int getAGCDelay() {
        return this.agcDelay;
    }

    public CDAGCMode getAGCMode() {
        return this.agcMode;
    }

    public CDCameraAPI getCameraAPI() {
        return this.cameraApi;
    }

    public CDPosition getCameraPosition() {
        return this.backend.getPosition();
    }

    public boolean getHighlightBarcodes() {
        return this.highlightBarcodes;
    }

    public boolean getVideoCapturing() {
        return this.videoCapturing;
    }

    public String getCameraId() {
        return this.backend.getSensitivityBoostValue();
    }

    /**
     * Stores the value and persists it under custom_exposure_comp_val only while useCustomExposure
     * is false; the commit finishes before the backend is asked to apply it.
     */
    public void setExposureCompensation(int value) {
        this.exposureCompensation = value;

        if (!this.useCustomExposure) {
            this.prefsEditor.putInt("custom_exposure_comp_val", value);
            this.prefsEditor.commit();
        }

        this.backend.setExposureCompensation2();

    }

    public void setHighLightBarcodes(boolean enable) {
        if (enable != highlightBarcodes) this.highlightBarcodes = enable;
    }

    /**
     * Logs an error and changes nothing until startCamera has supplied a decode listener;
     * otherwise it updates the flag before telling the backend.
     */
    public void setVideoCapturing(boolean enable) {
        if(this.decodeListener == null) {
            Debug.error("CDL", "Must call CDCamera.shared.startCamera(...) once to start the camera before resuming video capturing");
            return;
        }
        this.videoCapturing = enable;
        this.backend.setVideoCapturing(enable);
    }

    /**
     * The listener is stored before the backend starts, and videoCapturing becomes true only after
     * backend.startCamera() returns, so an exception there leaves the flag unchanged.
     */
    public void startCamera(CDCameraDecodeListener decodeListener) {
        this.decodeListener = decodeListener;
        this.backend.startCamera();
        this.videoCapturing = true;
    }

    public View startPreview() {
        Debug.debug("CDL", "startCameraPreview()");

        return this.backend.startCameraPreview();
    }

    /**
     * Any exception from the backend release is caught and logged, so callers never see a stop
     * failure; releaseOnStop, false by default, is passed to the backend.
     */
    public void stopCamera() {
        try {
            Debug.debug("CDL", "stopCamera()");

            this.backend.releaseCamera(this.releaseOnStop);
            Debug.error("CDL", "Camera Stopped");
        }
        catch (Exception e) {
            Log.e("stopCamera()", "Unable to stop camera");
        }
    }

    public void stopPreview() {
        Debug.debug("CDL", "stopPreview()");
        if (CDCamera.instance == null) return;

        this.backend.stopCameraPreview(this.releaseOnStop);
    }

    /**
     * The value is stored first and persisted under custom_exposure_val only while
     * useCustomExposure is true. In that case a null value throws NullPointerException when
     * unboxed for putLong, and backend.onReady() is never reached.
     */
    public void setExposureValue(Long value) {
        this.exposureValue = value;

        if(this.useCustomExposure) {
            prefsEditor.putLong("custom_exposure_val", value);
            prefsEditor.commit();
        }

        this.backend.onReady();
    }

    /**
     * Clamps a numeric string into the range between the first and last supported values, treated
     * as lowest and highest. Example: supported ["100", "400", "800"] with input "1600" gives
     * "800", and input "50" gives "100". Returns "" when the backend reports null; an empty list,
     * or a non-numeric entry or input, throws.
     */
    public String setExposureFromString(String value) {
        ArrayList<String> allowedValues = this.getSupportedValues();
        if (allowedValues == null) return "";

        String isoLowStr = allowedValues.get(0);
        String isoHighStr = allowedValues.get(allowedValues.size() - 1);

        int isoLow = Integer.parseInt(isoLowStr);
        int isoHigh = Integer.parseInt(isoHighStr);
        int[] exposures = { isoLow, isoHigh };
        String result;

        int exp = Integer.parseInt(value);
        // exposureDisplay is assigned the clamped text before setSensitivityBoost runs.
        this.exposureDisplay = result = String.valueOf(this.clampToRange(exp, exposures));
        this.backend.setSensitivityBoost();

        return result;
    }

    /**
     * range[0] is the lower bound and range[1] the upper. The lower bound is tested first, so if
     * the bounds are reversed, a value below range[0] returns range[0].
     */
    private int clampToRange(int value, int[] range) {
        if (value < range[0]) return range[0];
        if (value > range[1]) return range[1];
        return value;
    }

    /**
     * Turns an origin and a size into Rect edges: (10, 20, 100, 50) gives left 10, top 20, right
     * 110, bottom 70. No bounds check is made, and sums beyond Integer.MAX_VALUE wrap to negative.
     */
    public void setRegionOfInterest(int x, int y, int width, int height) {
        Debug.debug(
                "CDL",
                String.format(
                        Locale.getDefault(),
                        "setDefaultRegionOfInterest(%d, %d, %d, %d)",
                        x,
                        y,
                        width,
                        height));

        // Reuses the existing Rect, so any holder of regionOfInterest sees the new edges without
        // reassignment.
        if (this.regionOfInterest == null) this.regionOfInterest = new Rect(0, 0, 0, 0);

        this.regionOfInterest.left = x;
        this.regionOfInterest.right = x + width;
        this.regionOfInterest.top = y;
        this.regionOfInterest.bottom = y + height;
    }
}
