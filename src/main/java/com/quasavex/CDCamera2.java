/*
 * Drives one Android camera through the camera2 API for a frame decoder. It opens the lens facing
 * the wrapper's position, sizes a TextureView preview to its surface, and streams YUV frames into
 * an ImageReader. Those frames are repacked as NV21 and handed to CDDecoder's decode thread.
 * openCamera2 runs on the caller's thread but blocks on openLatch until the device callback fires
 * on the background handler, and previewRequested defers preview start until the device, the
 * preview size and the surface texture all exist. Once the capture session is configured, focus,
 * metering, stabilization, torch, zoom, white balance and exposure are set on the shared
 * requestBuilder and pushed as a repeating request; stopping closes the session and reader, and
 * release closes the device while wrapper.cameraLock stays closed so a concurrent open waits.
 */
package com.quasavex;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.quasavex.internal.Debug;
import com.quasavex.utils.PrefUtil;
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class CDCamera2 implements CDCameraBackend {
	private static final String LOG_TAG = "CDL.Camera2";
	// Used to lock open thread
	private CountDownLatch openLatch = new CountDownLatch(1);
	//locks needed to avoid concurrent access to reader
	private final Object readerLock = new Object();


	/**
	 * Direct buffer reused across frames and reallocated only when the repacked frame length
	 * changes; the posted decode task reads it after onPreviewFrame2 fills it.
	 */
	private ByteBuffer frameBuffer;
	/**
	 * Layout holding the preview at index 0; getContainerView and startCameraPreview hand this
	 * same object to callers.
	 */
	private RelativeLayout container;
	private CameraPreview preview;
	/**
	 * Non-null only between onOpened and a close, disconnect or error; openCamera2 uses it as its
	 * success flag and returns true early while it is set.
	 */
	private CameraDevice cameraDevice;
	/**
	 * Characteristics of the last camera examined in openCamera2's loop, which is the opened one
	 * when a matching lens is found; every capability query here reads it.
	 */
	private CameraCharacteristics characteristics;
	private CameraManager cameraManager;
	/**
	 * Shared builder that every setter mutates and resubmits; startCamera creates a still-capture
	 * one only when none exists, while startCameraPreview always replaces it with a preview
	 * template.
	 */
	private CaptureRequest.Builder requestBuilder;
	/**
	 * Set in onConfigured once a session is accepted and cleared by stopPreviewSynchronous or a
	 * failed request, so setters that use it throw and log while no preview runs.
	 */
	private CameraCaptureSession captureSession;
	// preview size - maximum for current surface size
	private Size previewSize;
	private CDCamera wrapper;
	/**
	 * Stream configuration of the opened camera, needed by both preview size choice and the YUV
	 * reader size choice.
	 */
	private StreamConfigurationMap configMap;
	// true for the duration of startCameraPreview()/stopCameraPreview()
	private boolean previewStarted = false;
	// reader to read from
	private ImageReader imageReader;
	// our view size
	private Size surfaceSize;
	/**
	 * Pixels the oversized preview is shifted left and up; CameraPreview.onMeasure sets both as
	 * the negated view translation.
	 */
	private int offsetX = 0;
	private int offsetY = 0;

	/**
	 * Created once for the object's life and attached to each new ImageReader, so every reader's
	 * frames reach onPreviewFrame2 under readerLock.
	 */
	private final ImageReader.OnImageAvailableListener imageListener = new PreviewFrameListener(this);
	/**
	 * Latest repacked frame; onPreviewFrame2 overwrites it on every frame it converts and copies
	 * it into frameBuffer only when the decoder is ready.
	 */
	private byte[] frameData;//Frame is NV21

	/**
	 * Callbacks run on CDDecoder's background handler, because openCamera2 passes that handler to
	 * openCamera.
	 */
	private CameraDevice.StateCallback deviceCallback = new CameraDevice.StateCallback() {
		@Override
		public void onClosed(CameraDevice camera) {
			Debug.debug(LOG_TAG, "onClosed(" + camera + ")");
		}

		@Override
		public void onDisconnected(CameraDevice camera) {
			Debug.debug(LOG_TAG, "onDisconnected(" + camera + ")");
			// Closing and clearing the device makes the next openCamera2 open it again instead of
			// returning true at once.
			camera.close();
			cameraDevice = null;
		}

		@Override
		public void onError(CameraDevice camera, int error) {
			Debug.debug(LOG_TAG, "onError(" + camera + ", error " + error + ")");
			// Releases openCamera2 from its 5 s wait on a failed open. The waiter then finds
			// cameraDevice null and reports failure.
			openLatch.countDown();
			cameraDevice = null;
			String errorDescription = "ERROR_UNKNOWN";
			switch (error) {
				case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE:
					errorDescription = "ERROR_CAMERA_IN_USE";
					break;
				case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
					errorDescription = "ERROR_MAX_CAMERAS_IN_USE";
					break;
				case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED:
					errorDescription = "ERROR_CAMERA_DISABLED";
					break;
				case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
					errorDescription = "ERROR_CAMERA_DEVICE";
					break;
				case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
					errorDescription = "ERROR_CAMERA_SERVICE";
					break;
			}
			Debug.debug(LOG_TAG, "onError(" + errorDescription + ")");
			camera.close();
		}

		@Override
		public void onOpened(CameraDevice camera) {
			Debug.debug(LOG_TAG, "onOpened(" + camera + ")");
			// Must be assigned before countDown, because openCamera2 decides success by reading
			// cameraDevice right after the latch opens.
			cameraDevice = camera;
			openLatch.countDown();
			// A preview asked for before the device opened is started here, on the background
			// thread.
			startPreviewIfRequested();
		}
	};

	/**
	 * Set by startCameraPreview and cleared by stopCameraPreview. Lets a preview request made too
	 * early be honoured once the camera or surface arrives.
	 */
	private boolean previewRequested = false;

	/**
	 * Called from onOpened and onSurfaceTextureAvailable, so whichever of device and surface
	 * arrives last starts a preview that was asked for but is not yet running.
	 */
	private void startPreviewIfRequested() {
		if (previewRequested && ! previewStarted)
			startCameraPreview();
	}

	/**
	 * Last autofocus state acted on by handleCaptureResult; -1 matches no AF state, so the first
	 * reported state is never filtered out as a repeat.
	 */
	int lastAfState = -1;

	/**
	 * Registers itself as the wrapper's backend before setupPreview, since tryConfigPreviewSize2
	 * and onMeasure reach this object through wrapper.backend; setupPreview also opens the camera,
	 * so construction can block for the open timeouts.
	 */
	public CDCamera2(CDCamera wrapper) {
		this.wrapper = wrapper;
		wrapper.backend = this;
		setupPreview();
	}

	/**
	 * Static accessors let PreviewFrameListener reach the private lock and wrapper.
	 */
	public static Object getReaderLock(CDCamera2 cdCamera2) {
		return cdCamera2.readerLock;
	}

	public static CDCamera getWrapper(CDCamera2 cdCamera2) {
		return cdCamera2.wrapper;
	}

	/**
	 * Picks the preview size once. It needs the stream config map (from openCamera2) and the
	 * surface size (from the texture listener), and returns early until both exist. previewSize is
	 * cleared when the surface is destroyed, so the next surface recomputes it.
	 */
	public void tryConfigPreviewSize2() {
		if (configMap == null) {
			Debug.error(LOG_TAG, "tryConfigPreviewSize(): mCameraConfigs is null!");
			return;
		}
		if (surfaceSize == null) {
			return;
		}
		if (previewSize != null) {
			return;
		}
		// The preview size is chosen near the decoder's size but reshaped to the surface's aspect
		// ratio.
		Size resolutionSize = wrapper.getDecoderSize();
		Size surfaceFinalSize = CDUtilities.orientSize(surfaceSize, wrapper.backend);
		// Ratio is height over width of the oriented surface, e.g. 1080x1920 gives 1.78;
		// findClosestPreviewSize inverts ratios above 1, here to 0.5625.
		double previewAspectRatio = 1d * surfaceFinalSize.getHeight() / surfaceFinalSize.getWidth();
		previewSize = findClosestPreviewSize(configMap.getOutputSizes(SurfaceTexture.class),
				resolutionSize, previewAspectRatio);
		if (previewSize != null) {
			// Frame width and height are the chosen size swapped, e.g. previewSize 1920x1080 gives
			// frameWidth 1080 and frameHeight 1920; with no match the decoder size is swapped the
			// same way.
			wrapper.frameWidth = previewSize.getHeight();
			wrapper.frameHeight = previewSize.getWidth();
		} else {
			wrapper.frameWidth = resolutionSize.getHeight();
			wrapper.frameHeight = resolutionSize.getWidth();
		}
		// Layout is requested on the main thread because this can run from openCamera2 or from the
		// background handler; CameraPreview.onMeasure then reads the new previewSize.
		CDDecoder.shared.mainHandler.post(new Runnable() {
			@Override
			public void run() {
				preview.requestLayout();
			}
		});
	}

	/**
	 * A missing mode list throws on .length and is logged as unsupported.
	 */
	private void logAfModes() {
		try {
			int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
			int i = modes.length;
			for (int j = 0; j < i; j++) {
				Debug.debug(LOG_TAG, "AF available mode: " + getAfModeName(modes[j]));
			}
		} catch (Exception e) {
			Debug.warn(LOG_TAG, "CONTROL_AF_AVAILABLE_MODES not supported");
		}
	}

	/**
	 * True only when Build.MODEL is exactly "Nexus 7"; stopCameraPreview then also releases the
	 * device.
	 */
	private boolean isNexus7() {
		String str = Build.MODEL;
		boolean z = str.equals("Nexus 7");
		str.equals("Nexus 5");
		return z;
	}

	/**
	 * Lens minimum focus distance in diopters, or 0 when the key is missing.
	 */
	private float getMinFocusDistance() {
		CameraCharacteristics cameraCharacteristics = characteristics;
		return readMinFocusDistance(cameraCharacteristics);
	}

	private boolean isFocusDistanceSupported() {
		CameraCharacteristics cameraCharacteristics = characteristics;
		return isFocusDistanceSupportedFor(cameraCharacteristics);
	}

	private void notifyPreviewListeners() {
		CDCameraCallback.notifyCallbacks(wrapper.callbacks);
	}

	// Converts a distance in inches to diopters
	private float inchesToDiopters(double inches) {
		return (float) (1d / (inches * 0.0254));
	}

	/**
	 * A missing mode list throws inside the loop and is treated as unsupported.
	 */
	private boolean isAfModeSupported(int mode) {
		try {
			for (int i : characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)) {
				if (mode == i) {
					Debug.debug(LOG_TAG, "AF mode " + getAfModeName(i) + " is supported");
					return true;
				}
			}
		} catch (Exception e) {
			Debug.warn(LOG_TAG, "CONTROL_AF_AVAILABLE_MODES not supported");
		}
		Debug.debug(LOG_TAG, "AF mode " + getAfModeName(mode) + " is not supported");
		return false;
	}

	/**
	 * Inverse of inchesToDiopters: 3.94 diopters is about 0.254 m, or 10 inches; 0 diopters, the
	 * infinity setting, gives infinite inches.
	 */
	private double diopterToInches(float diopters) {
		double log = 1d / (double) diopters;
		return log / 0.0254;
	}

	private void checkFocusCalibration() {
		try {
			// A null value fails on unboxing and lands in the catch; 0 is the platform's
			// uncalibrated value.
			int calibration = characteristics.get(CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION);
			Debug.debug(LOG_TAG, "LENS_INFO_FOCUS_DISTANCE_CALIBRATION " + calibration);
			if (calibration == 0) {
				Debug.warn(LOG_TAG, "Lens focus distance is uncalibrated!");
			}
		} catch (Exception e) {
			Debug.warn(LOG_TAG, "LENS_INFO_FOCUS_DISTANCE_CALIBRATION not supported");
		}
	}

	// returns 0 if unavailable
	public float getExposureStep2() {
		try {
			// A null step fails on floatValue and is reported as 0, which setExposureCompensation2
			// treats as no compensation support.
			return characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP).floatValue();
		} catch (Exception e) {
			d_2.u(e, new StringBuilder("Error in getExposureStep(): "), "CDL.Camera2");
			return 0f;
		}
	}

	/**
	 * Creates the preview view and its container only on the first call, then attaches a new
	 * surface listener and opens the camera.
	 */
	public void setupPreview() {
		if (preview == null) {
			preview = new CameraPreview(PrefUtil.getContext(), 0);
			if (container == null) {
				container = new RelativeLayout(PrefUtil.getContext());
				RelativeLayout.LayoutParams layoutParams =
						new RelativeLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
				container.addView(preview, 0, layoutParams);
			}
		}
		preview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
			@Override
			public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
				Debug.error(LOG_TAG, "onSurfaceTextureAvailable " + i + " x " + i2);
				// The surface size is stored before tryConfigPreviewSize2, which returns early
				// without it.
				surfaceSize = new Size(i, i2);
				tryConfigPreviewSize2();
				// The transform needs previewSize, so it is configured after the size choice
				// above.
				configureTransform2(i, i2);
				startPreviewIfRequested();
			}

			@Override
			public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
				Debug.error(LOG_TAG, "onSurfaceTextureDestroyed");
				// Returning false below tells TextureView not to release the SurfaceTexture
				// itself; the stop takes the wrapper's releaseOnStop as its synchronous flag.
				previewSize = null;
				surfaceSize = null;
				stopCameraPreview(wrapper.releaseOnStop);
				return false;
			}

			@Override
			public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
				Debug.error(LOG_TAG, "onSurfaceTextureSizeChanged " + i + " x " + i2);
				// A size change only rescales the transform; the preview size stays as first
				// chosen for this surface.
				configureTransform2(i, i2);
			}

			@Override
			public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
			}
		});
		openCamera2();
	}

	/**
	 * getExposureTimeRange returns either null or a two-element array, so this is true whenever
	 * the sensor reports an exposure time range.
	 */
	public boolean isFixedExposureSupported() {
		return getExposureTimeRange() != null && getExposureTimeRange().length == 2;
	}

	/**
	 * Only used for log text; unlisted modes read "UNKNOWN".
	 */
	public String getAfModeName(int mode) {
		if (mode == CaptureRequest.CONTROL_AF_MODE_OFF) return "CONTROL_AF_MODE_OFF";
		if (mode == CaptureRequest.CONTROL_AF_MODE_AUTO) return "CONTROL_AF_MODE_AUTO";
		if (mode == CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
			return "CONTROL_AF_MODE_CONTINUOUS_PICTURE";
		if (mode == CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO)
			return "CONTROL_AF_MODE_CONTINUOUS_VIDEO";
		if (mode == CaptureRequest.CONTROL_AF_MODE_EDOF) return "CONTROL_AF_MODE_EDOF";
		if (mode == CaptureRequest.CONTROL_AF_MODE_MACRO) return "CONTROL_AF_MODE_MACRO";
		return "UNKNOWN";
	}

	@Override
	public void setSensitivityBoost() {
		try {
			requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
			requestBuilder.set(CaptureRequest.SENSOR_SENSITIVITY, Integer.parseInt(wrapper.exposureDisplay));
			captureSession.setRepeatingRequest(requestBuilder.build(), null, CDDecoder.shared.backgroundHandler);
		} catch (Exception e) {
			d_2.u(e, new StringBuilder("Error in setSensitivityBoost(): "), "CDL.Camera2");
		}
	}

	@Override
	public CDCamera.CDPosition getPosition() { return wrapper.position; }

	@Override
	public boolean openCamera2() {
		Debug.debug(LOG_TAG, "openCamera()");
		if (! wrapper.cameraLock.block(5000)) {
			Debug.error(LOG_TAG, "openCamera(): Timeout waiting for camera to close!");
		}
		if (cameraDevice != null)
			return true;
		// Device callbacks are delivered on the background thread, so waiting on openLatch there
		// would stall until the timeout.
		if (Thread.currentThread() == CDDecoder.shared.backgroundThread) {
			throw new RuntimeException("openCamera() called on background thread!");
		}
		cameraManager = (CameraManager) PrefUtil.getContext().getSystemService(Context.CAMERA_SERVICE);
		if (cameraManager == null)
			return false;
		try {
			// Positions other than front or back accept the first camera with a known lens facing;
			// after one open attempt the loop returns whatever the result.
			for (String cameraId : cameraManager.getCameraIdList()) {
				characteristics = cameraManager.getCameraCharacteristics(cameraId);
				Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
				if (lensFacing == null)
					continue;
				if (wrapper.position == CDCamera.CDPosition.front && lensFacing != CameraCharacteristics.LENS_FACING_FRONT)
					continue;
				if (wrapper.position == CDCamera.CDPosition.back && lensFacing != CameraCharacteristics.LENS_FACING_BACK)
					continue;
				// Hardware level is only logged here; isFocusDistanceSupportedFor reads it again
				// for focus decisions.
				int level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
				if (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL) {
					Debug.debug(LOG_TAG, "INFO_SUPPORTED_HARDWARE_LEVEL is FULL");
				} else if (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
					Debug.debug(LOG_TAG, "INFO_SUPPORTED_HARDWARE_LEVEL is LEGACY");
				} else if (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED) {
					Debug.debug(LOG_TAG, "INFO_SUPPORTED_HARDWARE_LEVEL is LIMITED");
				}
				// A fresh latch per attempt, since a CountDownLatch cannot be reset and an earlier
				// open may already have counted the old one down.
				openLatch = new CountDownLatch(1);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					if (ContextCompat.checkSelfPermission(PrefUtil.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
						throw new SecurityException("Requires camera permission to be granted.");
					}
					cameraManager.openCamera(cameraId, deviceCallback, CDDecoder.shared.backgroundHandler);
				} else {
					cameraManager.openCamera(cameraId, deviceCallback, CDDecoder.shared.backgroundHandler);
				}
				//save stream config map
				configMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
				// The wrapper keeps the same map; releaseCameraSynchronous3 clears its copy when
				// the device closes.
				wrapper.streamConfigMap = configMap;
				tryConfigPreviewSize2();
				Debug.debug(LOG_TAG, "Waiting for camera to open...");
				// On timeout the method falls through to the null check, so an open that completes
				// later still reports failure here.
				openLatch.await(5000, TimeUnit.MILLISECONDS);
				if (cameraDevice == null)
					return false;
				return true;
			}
		} catch (Exception e) {
			d_2.u(e, new StringBuilder("Error in openCamera: "), "CDL.Camera2");
		}
		return false;
	}

	@Override
	public int getDisplayOrientation() {
		WindowManager windowManager = (WindowManager) PrefUtil.getContext().getSystemService(Context.WINDOW_SERVICE);
		int mDisplayRotateAngle = 0;
		if (windowManager == null)
			return mDisplayRotateAngle;
		switch (windowManager.getDefaultDisplay().getRotation()) {
			case Surface.ROTATION_0:
				mDisplayRotateAngle = 0;
				break;
			case Surface.ROTATION_90:
				mDisplayRotateAngle = 90;
				break;
			case Surface.ROTATION_180:
				mDisplayRotateAngle = 180;
				break;
			case Surface.ROTATION_270:
				mDisplayRotateAngle = 270;
				break;
		}
		int mCameraRotateAngle = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
		Debug.debug(LOG_TAG, "Camera rotation " + mCameraRotateAngle);
		Debug.debug(LOG_TAG, "Display rotation " + mDisplayRotateAngle);
		// The front lens is mirrored, so the angles are added and the sum negated modulo 360.
		if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
			int result = (mCameraRotateAngle + mDisplayRotateAngle) % 360;
			return (360 - result) % 360;
		} else {
			return (mCameraRotateAngle - mDisplayRotateAngle + 360) % 360;
		}
	}

	//return lower and upper bounds or null on error
	public long[] getExposureTimeRange() {
		try {
			// Bounds are in nanoseconds.
			Range<Long> range = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
			if (range == null)
				return null;
			return new long[] {range.getLower(), range.getUpper()};
		} catch (Exception e) {
			d_2.u(e, new StringBuilder("Error in getFixedExposureTimeRange(): "), "CDL.Camera2");
			return null;
		}
	}

	//return lower and upper bounds or null on error
	public int[] getExposureCompRange() {
		try {
			// Bounds are counted in units of CONTROL_AE_COMPENSATION_STEP.
			Range<Integer> range = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
			if (range == null)
				return null;
			return new int[] {range.getLower(), range.getUpper()};
		} catch (Exception e) {
			d_2.u(e, new StringBuilder("Error in getExposureCompensationRange(): "), "CDL.Camera2");
			return null;
		}
	}

	/**
	 * The container normally comes from setupPreview; startCameraPreview just returns that same field.
	 */
	@Override
	public View getContainerView() {
		if (container == null)
			container = (RelativeLayout) startCameraPreview();
		return container;
	}

	//return exposure time in ns
	@Override
	public long getFrameDelay() {
		try {
			if (! isFixedExposureSupported())
				return 0;
			// An unset SENSOR_EXPOSURE_TIME returns null and fails on unboxing, so the catch path
			// returns 0.
			return requestBuilder.get(CaptureRequest.SENSOR_EXPOSURE_TIME);
		} catch (Exception e) {
			d_2.u(e, new StringBuilder("Error in getFixedExposureTime(): "), "CDL.Camera2");
		}
		return 0;
	}

	@Override
	public Size getPreviewSize2() {
		return previewSize;
	}

	/**
	 * Tries to open twice before giving up. The still-capture builder is created only if none
	 * exists; startCameraPreview replaces it with a preview template.
	 */
	@Override
	public void startCamera() {
		Debug.debug(LOG_TAG, "startCamera()");
		if (! openCamera2()) {
			Debug.error(LOG_TAG, "startCamera(): could not start camera!");
			if (! openCamera2())
				return;
		}
		// create request builder
		try {
			if (requestBuilder == null) {
				requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
			}
		} catch (Exception e) {
			d_2.u(e, new StringBuilder("Error in startCameraPreview: "), "CDL.Camera2");
			previewStarted = false;
		}
	}

	@Override
	public void setExposureCompensation2() {
		try {
			int low = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE).getLower();
			int high = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE).getUpper();
			float step = getExposureStep2();
			if ((high == 0 && low == 0) || step <= 0)
				return;
			requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
			requestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, wrapper.exposureCompensation);
			captureSession.setRepeatingRequest(requestBuilder.build(), null, CDDecoder.shared.backgroundHandler);
		} catch (Exception e) {
			d_2.u(e, new StringBuilder("Error in setExposureCompensation(): "), "CDL.Camera2");
		}
	}

	@Override
	public synchronized View startCameraPreview() {
		Debug.debug(LOG_TAG, "startPreview()");
		previewRequested = true;
		if (preview == null) {
			Debug.error(LOG_TAG, "startPreview(): mCameraPreview is null!");
			preview = new CameraPreview(PrefUtil.getContext(), 0);
		}
		if (previewSize == null) {
			Debug.debug(LOG_TAG, "startPreview(): camera preview size not yet known");
			tryConfigPreviewSize2();
			return container;
		}
		if (preview.getSurfaceTexture() == null) {
			Debug.debug(LOG_TAG, "startPreview(): surface texture not yet created");
			return container;
		}
		if (previewStarted) {
			Debug.debug(LOG_TAG, "startPreview(): preview already started!");
			return container;
		}
		// Set before the asynchronous session setup so a second call returns early;
		// onConfigureFailed and both catch blocks reset it.
		previewStarted = true;
		try {
			requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
			SurfaceTexture texture = preview.getSurfaceTexture();
			// We configure the size of default buffer to be the size of camera preview we want.
			Debug.debug(LOG_TAG,
					"texture.setDefaultBufferSize(" + previewSize.getWidth() + ", " + previewSize.getHeight() + ");");
			// The buffer takes the unrotated preview size; configureTransform2 rotates and scales
			// it on screen.
			texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
			// This is the output Surface we need to start preview.
			Surface surface = new Surface(texture);
			// We set up a CaptureRequest.Builder with the output Surface.
			requestBuilder.addTarget(surface);
			// get matches for surfacetexture
			double imageAspectRatio = 1d * previewSize.getHeight() / previewSize.getWidth();
			Size imageReaderSize = findClosestPreviewSize(
					configMap.getOutputSizes(ImageFormat.YUV_420_888),
					previewSize,
					imageAspectRatio);
			if (imageReaderSize == null)
				return container;
			// The wrapper reports the reader size, not the on-screen preview size, as its preview
			// size.
			wrapper.previewSize = imageReaderSize;
			// initialize image reader
			imageReader = ImageReader.newInstance(imageReaderSize.getWidth(), imageReaderSize.getHeight(), ImageFormat.YUV_420_888, 1);
			imageReader.setOnImageAvailableListener(imageListener, CDDecoder.shared.backgroundHandler);
			requestBuilder.addTarget(imageReader.getSurface());
			Debug.debug(LOG_TAG, "surfacePreviewSize(" + previewSize.getWidth() + ", " + previewSize.getHeight() + ");");
			Debug.debug(LOG_TAG, "imageReaderSize(" + imageReaderSize.getWidth() + ", " + imageReaderSize.getHeight() + ");");
			// We create a CameraCaptureSession for camera preview.
			Debug.debug(LOG_TAG, "startCameraPreview(): Creating capture session");
			// Both surfaces must be session outputs because the request builder targets both.
			cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()),
					new CameraCaptureSession.StateCallback() {
						@Override
						public void onActive(CameraCaptureSession camera) {
							Debug.debug(LOG_TAG, "onActive(" + camera + ")");
							super.onActive(camera);
						}

						@Override
						public void onClosed(CameraCaptureSession camera) {
							Debug.debug(LOG_TAG, "onClosed(" + camera + ")");
							super.onClosed(camera);
						}

						@Override
						public void onConfigureFailed(
								CameraCaptureSession cameraCaptureSession) {
							Debug.error(LOG_TAG, "onConfigureFailed(" + cameraCaptureSession + ")");
							previewStarted = false;
						}

						@Override
						public void onConfigured(CameraCaptureSession session) {
							Debug.debug(LOG_TAG, "onConfigured(CameraCaptureSession)");
							// The camera is already closed
							if (null == cameraDevice) {
								Debug.debug(LOG_TAG, "onConfigured(): exiting because mCameraDevice is null");
								return;
							}
							// A stop issued while the session was configuring wins, and this
							// session is not stored.
							if (! previewStarted) {
								Debug.debug(LOG_TAG, "onConfigured(): exiting because preview is stopped");
								return;
							}
							captureSession = session;
							try {
								// Kept in diopters and used below as the cap for a fixed focus
								// distance.
								float minFocusDistance = getMinFocusDistance();
								Debug.debug(LOG_TAG, "LENS_INFO_MINIMUM_FOCUS_DISTANCE " + minFocusDistance);
								checkFocusCalibration();
								logAfModes();
								setCenterFocus();
								setCenterMetering3();
								setBestVideoStabilization2(true);
								//  set focus mode
								CDCamera.CDFocus focusMode = wrapper.focus;
								// Torch is applied only for on and off; any other value leaves
								// FLASH_MODE as the preview template set it.
								switch (wrapper.torch) {
									case on:
										requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
										break;
									case off:
										requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
										break;
									default:
										break;
								}
								// setZoom, and setWhiteBalance when focusLocked, already submit a
								// repeating request, so streaming starts before focus mode is
								// settled.
								setZoom(wrapper.zoomRatio);
								setWhiteBalance(wrapper.focusLocked, wrapper.whiteBalanceMode);
								Debug.info("Camera Running", "Camera2");

								// Custom exposure: the stored time defaults to a third of min plus
								// max and is clamped into range before onReady applies it with AE
								// off, e.g. range 1000..2000000 ns gives a default of 667000.
								if (wrapper.useCustomExposure) {
									if (isFixedExposureSupported()) {
										long newExposure = (getExposureTimeRange()[0] + getExposureTimeRange()[1]) / 3;
										wrapper.exposureValue = wrapper.prefs.getLong("custom_exposure_val", newExposure);
										if (wrapper.exposureValue <= getExposureTimeRange()[0]) {
											wrapper.exposureValue = getExposureTimeRange()[0];
										} else if (wrapper.exposureValue >= getExposureTimeRange()[1])
											wrapper.exposureValue = getExposureTimeRange()[1];
										CDCamera2.this.onReady();
									}
								} else {
									// Otherwise the stored compensation, default 0, is clamped
									// into the device range, e.g. 5 with range [-4, 4] becomes 4.
									wrapper.exposureCompensation = wrapper.prefs.getInt("custom_exposure_comp_val", 0);
									if (wrapper.exposureCompensation <= getExposureCompRange()[0]) {
										wrapper.exposureCompensation = getExposureCompRange()[0];
									} else if (wrapper.exposureCompensation >= getExposureCompRange()[1])
										wrapper.exposureCompensation = getExposureCompRange()[1];
									setExposureCompensation2();
								}

								// While scanning, AF is forced to AUTO and autoFocusTask triggers
								// a scan that reschedules itself; captureCallback rides on the
								// repeating request so every AF state change reaches
								// handleCaptureResult.
								if (wrapper.scanning) {
									requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO);
									autoFocusTask.run();
									captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, CDDecoder.shared.backgroundHandler);
									captureSession.capture(requestBuilder.build(), captureCallback, CDDecoder.shared.backgroundHandler);
									return;
								}
								// Fixed focus turns AF off and sets the lens to wrapper.zoomLevel
								// inches in diopters, capped at the lens minimum distance, e.g.
								// zoomLevel 10 gives 3.94 diopters, kept as is when the minimum is
								// 10.
								if (focusMode == CDCamera.CDFocus.fixed) {
									if (isFocusDistanceSupported()) {
										requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_OFF);
										Debug.debug(LOG_TAG, "CONTROL_AF_MODE = CONTROL_AF_MODE_OFF");
										float diopters = Math.min(inchesToDiopters(wrapper.zoomLevel), minFocusDistance);
										double inches = diopterToInches(diopters);
										requestBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, diopters);
										Debug.debug(LOG_TAG, "LENS_FOCUS_DISTANCE = " + diopters + " diopters (" + inches + " inches)");
									} else // not supported, use auto-focus
										focusMode = CDCamera.CDFocus.auto;
								}
								// Continuous picture is preferred over continuous video; with
								// neither, AF mode stays as the template set it.
								if (focusMode == CDCamera.CDFocus.auto) {
									if (isAfModeSupported(CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE)) {
										requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
										Debug.debug(LOG_TAG, "CONTROL_AF_MODE = CONTROL_AF_MODE_CONTINUOUS_PICTURE");
									} else if (isAfModeSupported(CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO)) {
										requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
										Debug.debug(LOG_TAG,"CONTROL_AF_MODE = CONTROL_AF_MODE_CONTINUOUS_VIDEO");
									}
								}
								// Outside scanning the repeating request carries no callback; the
								// single capture with captureCallback reports one result to
								// handleCaptureResult.
								captureSession.setRepeatingRequest(requestBuilder.build(), null, CDDecoder.shared.backgroundHandler);
								captureSession.capture(requestBuilder.build(),captureCallback, CDDecoder.shared.backgroundHandler);
							} catch (CameraAccessException e) {
								Debug.error(LOG_TAG, "Error in startCameraPreview: " + e.getMessage());
								// The session is discarded so the next startCameraPreview builds a new
								// one.
								captureSession.close();
								captureSession = null;
								previewStarted = false;
							}
						}

						@Override
						public void onReady(CameraCaptureSession camera) {
							Debug.debug(LOG_TAG, "onReady(" + camera + ")");
							super.onReady(camera);
						}
					}, CDDecoder.shared.backgroundHandler);
		} catch (Exception e) {
			Debug.error(LOG_TAG, "Error in startCameraPreview: " + e.getMessage());
			previewStarted = false;
		}
		return container;
	}


	@Override
	public void onReady() {
		try {
			if (! isFixedExposureSupported())
				return;
			requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
			requestBuilder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, wrapper.exposureValue);
			captureSession.setRepeatingRequest(requestBuilder.build(), null, CDDecoder.shared.backgroundHandler);
		} catch (Exception e) {
			d_2.u(e, new StringBuilder("Error in setFixedExposureTime(): "), "CDL.Camera2");
		}
	}

	// if frame is rotated 90 or 270 swap width and height
	private void configureTransform2(int width, int height) {
		Debug.debug(LOG_TAG, "configureTransform(" + width + ", " + height + ")");
		if (preview == null || previewSize == null)
			return;
		int rotate = CDUtilities.getDisplayRotation(); // current screen orientation
		// correction of view aspect ratio
		Matrix matrix = new Matrix();
		//TextureView(bufferRect, before rotation)(viewRect, after rotation)
		RectF viewRect = new RectF(0, 0, width, height);

		// The buffer rect uses the preview size swapped to portrait so it can be mapped against
		// the view rect.
		RectF bufferRect = new RectF(0, 0, previewSize.getHeight(), previewSize.getWidth());
		float centerX = viewRect.centerX();
		float centerY = viewRect.centerY();
		// if rotated 90 or 270 degrees
		// fit them in surfaceView bounds
		if (1 == rotate || 3 == rotate) {
			bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
			matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
			// fill the preview
			float scale = Math.max(
					(float) height / previewSize.getHeight(),
					(float) width / previewSize.getWidth());
			matrix.postScale(scale, scale, centerX, centerY);
			// 90 * (rotate - 2) is -90 for rotation 1 and 90 for rotation 3.
			matrix.postRotate(90 * (rotate - 2), centerX, centerY);
		}
		preview.setTransform(matrix);
	}

	/**
	 * Prefers optical stabilization when the lens lists more than one OIS mode, else digital video
	 * stabilization, setting the other kind off; with neither nothing is set, and a missing list
	 * throws and is only logged.
	 */
	private void setBestVideoStabilization2(boolean enable) {
		Integer value = CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF;
		try {
			if (enable) {
				if (characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION).length > 1) {
					requestBuilder.set(
							CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
							CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF
					);
					requestBuilder.set(
							CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
							CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON
					);
				} else if (characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES).length > 1) {
					requestBuilder.set(
							CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
							CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF
					);
					requestBuilder.set(
							CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
							CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON
					);
				}
			} else {
				requestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, value);
				requestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, value);
			}
		} catch (Exception e) {
			d_2.u(e, new StringBuilder("Error in setBestVideoStabilization(").append(enable).append("): "), "CDL.Camera2");
		}
	}

	/**
	 * Close the current Camera object after use is complete. This method will attempt to release
	 * the Camera for other apps to use, even if {@link #stopCameraPreview(boolean)} has not
	 * been called.<br>
	 *
	 * @param synchronous requested mode; only logged, the wrapper's releaseOnStop setting decides
	 *                    between synchronous and asynchronous release
	 */
	@Override
	public synchronized void releaseCamera(boolean synchronous) {
		Debug.debug(LOG_TAG, "releaseCamera(synchronous " + synchronous + ")");
		stopCameraPreview(wrapper.releaseOnStop); // sync if CDCamera.releaseOnStop
		Debug.debug(LOG_TAG, "releaseCamera(): mCameraIsStopping.block(1)");
		if (! wrapper.cameraLock.block(1)) {  // returns false immediately if camera is already stopping
			Debug.info(LOG_TAG, "releaseCamera(): releaseCamera() already pending");
			return;
		}
		// Marks a release as in progress so openCamera2 waits; releaseCameraSynchronous3 always
		// reopens the lock.
		wrapper.cameraLock.close();
		if (wrapper.releaseOnStop) { // sync
			releaseCameraSynchronous3();
		} else { // async
			Debug.debug(LOG_TAG, "releaseCamera(): runInBackground releaseCameraSynchronous()");
			// Asynchronous release runs on the background thread, where the device callbacks also
			// run.
			CDDecoder.shared.postBackground(new Runnable() {
				@Override
				public void run() {
					releaseCameraSynchronous3();
				}
			});
		}
	}

	/**
	 * Stop the current Camera preview.
	 *
	 * @param synchronous true for synchronous operation (block current thread), false for
	 *                    asynchronous operation
	 */
	@Override
	public synchronized void stopCameraPreview(boolean synchronous) {
		Debug.debug(LOG_TAG, "stopCameraPreview(synchronous " + synchronous + ")");
		// Cleared first, even when no preview is running, so a deferred start waiting in
		// startPreviewIfRequested is cancelled.
		previewRequested = false;
		if (! previewStarted) {
			Debug.debug(LOG_TAG, "stopCameraPreview: mPreviewStarted is false, returning");
			return;
		}
		previewStarted = false;    // so startCameraPreview() knows
		if (synchronous) { // sync
			stopPreviewSynchronous();
		} else {
			Debug.debug(LOG_TAG, "stopCameraPreview: runInBackground stopCameraPreviewSynchronous");
			CDDecoder.shared.postBackground(new Runnable() {
				@Override
				public void run() {
					stopPreviewSynchronous();
				}
			});
		}
		// On a Nexus 7 model every preview stop also releases the device.
		if (isNexus7()) {
			releaseCamera(synchronous);
		}
	}

	/**
	 * FULL devices are accepted and LEGACY refused outright; other levels pass only when the lens
	 * reports a positive minimum focus distance, since a fixed-focus lens reports 0.
	 */
	private boolean isFocusDistanceSupportedFor(CameraCharacteristics characteristics) {
		boolean supported = false;
		try {
			// legacy does not support lens focus distance
			int level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
			if (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
				return true;
			if (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
				return false;
			// check the value of minimum focus distance > 0
			float minFocusDistance = readMinFocusDistance(characteristics);
			if (minFocusDistance > 0)
				supported = true;
		} catch (Exception e) {
			Debug.error(LOG_TAG, "Error in isFocusDistanceSupported: " + e.getMessage());
			Debug.debug(LOG_TAG, "Focus distance not supported");
			return false;
		}
		return supported;
	}

	private void scheduleAutoFocus() {
		// Delay is wrapper.captureIntervalMs on the background handler, the same thread that runs
		// the capture callbacks.
		CDDecoder.shared.backgroundHandler.postDelayed(autoFocusTask, wrapper.captureIntervalMs);
	}

	/**
	 * Sends one AF START capture followed by an IDLE capture, only while wrapper.autoExposureLock
	 * is clear; handleCaptureResult clears that flag when AF settles, so at most one trigger is
	 * outstanding, and the task reschedules itself while scanning.
	 */
	private Runnable autoFocusTask = new Runnable() {
		@Override
		public void run() {
			Debug.debug(LOG_TAG, "doAutoFocus.run()");
			// Read once so the null check and the builds use the same builder even if
			// startCameraPreview replaces the field.
			CaptureRequest.Builder builder = requestBuilder;
			if (builder == null || ! previewStarted)
				return;
			try {
				if (! wrapper.autoExposureLock) {
					wrapper.autoExposureLock = true;
					builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
					Debug.debug(LOG_TAG, "CONTROL_AF_TRIGGER = CONTROL_AF_TRIGGER_START");
					captureSession.capture(
							builder.build(),
							null,
							CDDecoder.shared.backgroundHandler
					);
					// set back to idle
					builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
					// Leaving the shared builder at IDLE keeps later requests built from it from
					// starting another scan.
					captureSession.capture(
							builder.build(),
							null,
							CDDecoder.shared.backgroundHandler
					);
				}
				// schedule it again
				// scanning is active when decoding
				if (wrapper.scanning)
					scheduleAutoFocus();
			} catch (Exception e) {
				d_2.u(e, new StringBuilder("mCameraDevice.autoFocus(autoFocusCallback): "), "CDL.Camera2");
			}
		}
	};

	/**
	 * Only completed and partial results are acted on; completed ones (mode 1) also feed exposure
	 * stats, partial ones only AF state.
	 */
	CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
		@Override
		public void onCaptureCompleted(CameraCaptureSession session,
		                               CaptureRequest request,
		                               TotalCaptureResult result) {
			Debug.debug(LOG_TAG, "onCaptureCompleted");
			super.onCaptureCompleted(session, request, result);
			handleCaptureResult(result, 1);
		}

		@Override
		public void onCaptureFailed(CameraCaptureSession session,
		                            CaptureRequest request, CaptureFailure failure) {
			Debug.debug(LOG_TAG, "onCaptureFailed");
			super.onCaptureFailed(session, request, failure);
		}

		@Override
		public void onCaptureProgressed(CameraCaptureSession session,
		                                CaptureRequest request, CaptureResult partialResult) {
			Debug.debug(LOG_TAG, "onCaptureProgressed");
			super.onCaptureProgressed(session, request, partialResult);
			handleCaptureResult(partialResult, 0);
		}

		@Override
		public void onCaptureSequenceAborted(CameraCaptureSession session,
		                                     int sequenceId) {
			Debug.debug(LOG_TAG, "onCaptureSequenceAborted");
			super.onCaptureSequenceAborted(session, sequenceId);
		}

		@Override
		public void onCaptureSequenceCompleted(CameraCaptureSession session,
		                                       int sequenceId, long frameNumber) {
			Debug.debug(LOG_TAG, "onCaptureSequenceCompleted");
			super.onCaptureSequenceCompleted(session, sequenceId, frameNumber);
		}

		@Override
		public void onCaptureStarted(CameraCaptureSession session,
		                             CaptureRequest request, long timestamp, long frameNumber) {
			Debug.debug(LOG_TAG, "onCaptureStarted");
			super.onCaptureStarted(session, request, timestamp, frameNumber);
		}

	};

	//Supported ISO values
	@Override
	public ArrayList<String> getIsoValues() {
		// Returns just the two ends of the sensitivity range as strings, not every ISO step; null
		// when the range is missing.
		Range<Integer> isoRange;
		try {
			isoRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
			if (isoRange == null)
				return null;
			ArrayList<String> isoValues = new ArrayList<>();
			isoValues.add(isoRange.getLower().toString());
			isoValues.add(isoRange.getUpper().toString());
			return isoValues;
		} catch (Exception e) {
			d_2.u(e, new StringBuilder("Error in retrieving ISO values: "), "CDL.Camera2");
		}
		return null;
	}

	/**
	 * Mode 1 marks a full result, which copies sensitivity, exposure time and compensation into
	 * AgcStats and the wrapper; every result then goes through the AF state handling below.
	 */
	private void handleCaptureResult(CaptureResult captureResult, int mode) {
		if (mode == 1) {
			AgcStats agcStats = AgcStats.getInstance();
			agcStats.sensitivity = captureResult.get(CaptureResult.SENSOR_SENSITIVITY);
			wrapper.setExposureFromString(String.valueOf(agcStats.sensitivity));
			agcStats.exposureTime = captureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME);
			wrapper.setExposureValue(agcStats.exposureTime);
			agcStats.exposureCompensation = captureResult.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
			wrapper.setExposureCompensation(agcStats.exposureCompensation);
		}
		Integer afState = null;
		if (captureResult.get(CaptureResult.CONTROL_AF_STATE) == null)
			return;
		afState = captureResult.get(CaptureResult.CONTROL_AF_STATE);
		// Repeated states are skipped except INACTIVE, which must re-run autoFocusTask each time
		// while AF is AUTO.
		if (afState == lastAfState && afState != CaptureResult.CONTROL_AF_STATE_INACTIVE)
			return;
		lastAfState = afState;
		if (afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN)
			Debug.debug(LOG_TAG, "afState " + afState + " passive scan");
		else if (afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED) {
			// Settled states clear autoExposureLock so autoFocusTask may trigger again.
			wrapper.autoExposureLock = false;
			Debug.debug(LOG_TAG, "afState " + afState + " passive focused");
		} else if (afState == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN)
			Debug.debug(LOG_TAG, "afState " + afState + " active scan");
		else if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
			wrapper.autoExposureLock = false;
			Debug.debug(LOG_TAG,"afState " + afState + " focused locked");
		} else if (afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED){
			wrapper.autoExposureLock = false;
			Debug.debug(LOG_TAG,"afState " + afState + " not focused locked");
		} else if (afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED)
			Debug.debug(LOG_TAG,"afState " + afState + " passive unfocused");
		else if (afState == CaptureResult.CONTROL_AF_STATE_INACTIVE) {
			wrapper.autoExposureLock = false;
			// Inactive AF in AUTO mode has no scan running, so one is started at once.
			if(requestBuilder.get(CaptureRequest.CONTROL_AF_MODE) == CaptureRequest.CONTROL_AF_MODE_AUTO)
                autoFocusTask.run();
			Debug.debug(LOG_TAG,"afState " + afState + " inactive");
		} else
			Debug.debug(LOG_TAG,"afState " + afState + " ?");
	}

	// Digital zoom by cropping the sensor's active array around its center
	public void setZoom(float amount) {
		try {
			// The ratio is stored before any device check so the next session's onConfigured
			// reapplies it.
			wrapper.zoomRatio = amount;
			CameraCharacteristics characteristics = this.characteristics;
			//the full spatial field of view of the sensor available of camera device configuration at the full pixel resolution
			android.graphics.Rect rect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
			if (rect == null) {
				return;
			}
			int widthArray = rect.right;
			int heightArray = rect.bottom;
			// Example: active array 4000x3000 with amount 2 gives 2000x1500 starting at (1000,
			// 750), i.e. crop (1000, 750, 3000, 2250); amount 1 keeps the full array.
			int newWidth = (int) (widthArray / amount);
			int newHeight = (int) (heightArray / amount);
			int startWidth = (widthArray - newWidth) / 2;
			int startHeight = (heightArray - newHeight) / 2;
			android.graphics.Rect cropRect = new Rect(startWidth, startHeight, newWidth+startWidth, newHeight+ startHeight);
			requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, cropRect);
			captureSession.setRepeatingRequest(requestBuilder.build(),null, CDDecoder.shared.backgroundHandler);
		} catch(Exception e){
			// A null builder means no preview yet; only that case is reduced to a short message.
			if (requestBuilder ==null)
				Debug.error(LOG_TAG, "Preview not ready to zoom");
			else {
				d_2.u(e, new StringBuilder("Error in setting Camera Zoom: "), "CDL.Camera2");
			}
		}

	}

	/**
	 * Maps names from wrapper.whiteBalanceMode to AWB constants; any unlisted name falls back to
	 * AUTO.
	 */
	public int awbModeFromName(String newMode) {
		if (newMode.equals("CONTROL_AWB_MODE_OFF"))
			return CameraCharacteristics.CONTROL_AWB_MODE_OFF;
		if (newMode.equals("CONTROL_AWB_MODE_AUTO"))
			return CameraCharacteristics.CONTROL_AWB_MODE_AUTO;
		if (newMode.equals("CONTROL_AWB_MODE_INCANDESCENT"))
			return CameraCharacteristics.CONTROL_AWB_MODE_INCANDESCENT;
		if (newMode.equals("CONTROL_AWB_MODE_FLUORESCENT"))
			return CameraCharacteristics.CONTROL_AWB_MODE_FLUORESCENT;
		if (newMode.equals("CONTROL_AWB_MODE_WARM_FLUORESCENT"))
			return CameraCharacteristics.CONTROL_AWB_MODE_WARM_FLUORESCENT;
		if (newMode.equals("CONTROL_AWB_MODE_DAYLIGHT"))
			return CameraCharacteristics.CONTROL_AWB_MODE_DAYLIGHT;
		if (newMode.equals("CONTROL_AWB_MODE_CLOUDY_DAYLIGHT"))
			return CameraCharacteristics.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT;
		if (newMode.equals("CONTROL_AWB_MODE_TWILIGHT"))
			return CameraCharacteristics.CONTROL_AWB_MODE_TWILIGHT;
		if (newMode.equals("CONTROL_AWB_MODE_SHADE"))
			return CameraCharacteristics.CONTROL_AWB_MODE_SHADE;
		return CameraCharacteristics.CONTROL_AWB_MODE_AUTO;
	}

	/**
	 * With focusLocked false only the flag is stored and the builder's AWB mode is left alone;
	 * with it true the mode is saved, sent, and a scanning preview reschedules autofocus.
	 */
	public void setWhiteBalance(boolean focusLocked, String newMode) {
		try {
			if (! focusLocked) {
				wrapper.focusLocked = false;
				return;
			}
			wrapper.focusLocked = true;
			wrapper.whiteBalanceMode = newMode;

			requestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, awbModeFromName(newMode));
			captureSession.setRepeatingRequest(requestBuilder.build(),null, CDDecoder.shared.backgroundHandler);
			if (wrapper.scanning)
				scheduleAutoFocus();
		} catch (Exception e){
			d_2.u(e, new StringBuilder("Error in setting the White Balance: "), "CDL.Camera2");
		}
	}

	private float readMinFocusDistance(CameraCharacteristics characteristics) {
		try {
			// A missing key returns null and fails on unboxing, so the result is 0.
			return characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
		} catch (Exception e) {
			Debug.warn(LOG_TAG, "LENS_INFO_MINIMUM_FOCUS_DISTANCE not supported");
		}
		return 0f;
	}

	@Override
	public String getSensitivityBoostValue() {
		try {
			// A key never set gives the text "null", since String.valueOf of a null Integer prints
			// that.
			return String.valueOf(requestBuilder.get(CaptureRequest.SENSOR_SENSITIVITY));
		} catch (Exception e) {
			d_2.u(e, new StringBuilder("Error in getSensitivityBoostValue(): "), "CDL.Camera2");
			return "";
		}
	}

	private void stopPreviewSynchronous() {
		Debug.debug(LOG_TAG, "stopCameraPreviewSynchronous()");
		previewStarted = false;
		if (null != captureSession) {
			try {
				// On the Nexus 5 family in-flight captures are aborted before the repeating
				// request stops.
				if (CDDevice.isNexus5Family()) {
					Debug.debug(LOG_TAG, "mCaptureSession.abortCaptures()");
					captureSession.abortCaptures();
				}
				// A failure here is logged and close still runs, so the session is always dropped.
				captureSession.stopRepeating();
			} catch (CameraAccessException e) {
				Debug.error(LOG_TAG, "Error in stopCameraPreviewSynchronous(): " + e.getMessage());
			}
			captureSession.close();
			captureSession = null;
		}
		// Held by PreviewFrameListener for a whole frame, so a frame in progress finishes before
		// its reader is closed.
		synchronized (readerLock) {
			if (null != imageReader) {
				imageReader.close();
				Debug.debug(LOG_TAG, "mImageReader.close() finished");
				imageReader = null;
			}
		}
	}

	/**
	 * cameraLock is reopened even when no device was open, so a waiting openCamera2 never stalls.
	 */
	private synchronized void releaseCameraSynchronous3() {
		Debug.debug(LOG_TAG, "releaseCameraSynchronous()");

		if (cameraDevice != null) {
			Debug.debug(LOG_TAG, "releaseCameraSynchronous(): mCameraDevice.close() starting");
			cameraDevice.close();
			Debug.debug(LOG_TAG, "releaseCameraSynchronous(): mCameraDevice.close() finished");
			cameraDevice = null;
			wrapper.streamConfigMap = null;
		}
		Debug.debug(LOG_TAG, "releaseCameraSynchronous: mCameraIsStopping.open()");
		wrapper.cameraLock.open();
	}

	/**
	 * Places one 500x500 AF region of weight 1 at the active array's centre point, only when the
	 * device allows at least one AF region; a null rect or count throws and is logged.
	 */
	private void setCenterFocus() {
		try {
			android.graphics.Rect rect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
			android.graphics.Point point = new Point(rect.centerX(), rect.centerY());
			android.util.Size area = new Size(500, 500);
			Integer maxRegionsAF = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
			if (maxRegionsAF > 0) {
				MeteringRectangle[] afRegions = new MeteringRectangle[] {
						new MeteringRectangle(point, area, 1)};
				requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, afRegions);
			}
		} catch (Exception e) {
			Debug.warn(LOG_TAG, "Error in setCenterFocus: " + e.getMessage());
		}
	}

	/**
	 * Same region for metering; a null active array returns early, a null region count throws and
	 * is logged.
	 */
	private void setCenterMetering3() {
		try {
			android.graphics.Rect rect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
			if (rect == null)
				return;
			android.graphics.Point point = new Point(rect.centerX(), rect.centerY());
			android.util.Size area = new Size(500, 500);
			Integer maxRegionsAE = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
			if (maxRegionsAE > 0) {
				MeteringRectangle[] aeRegions = new MeteringRectangle[] {
						new MeteringRectangle(point, area, 1)};
				requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, aeRegions);
			}
		} catch (Exception e) {
			Debug.warn(LOG_TAG, "Error in setCenterMetering(): " + e.getMessage());
		}
	}

	/**
	 * Turn on or off the Camera preview stream.  This is used during video capture.
	 *
	 * @param turnOn true to start the preview stream, false to stop it
	 */
	@Override
	public void setVideoCapturing(boolean turnOn) {
		// Stopping halts only the repeating request and keeps the session, so turning on can
		// resubmit to it.
		if (! turnOn && (captureSession != null)) {
			try {
				if (CDDevice.isNexus5Family()) {
					Debug.debug(LOG_TAG, "mCaptureSession.abortCaptures()");
					captureSession.abortCaptures();
				}
				captureSession.stopRepeating();
				wrapper.videoCapturing = false;
			} catch (CameraAccessException e) {
				Debug.error(LOG_TAG, "Error in setVideoCapturing: " + e.getMessage());
			}
		}
		if (turnOn) {
			// startCamera reopens the device only when needed, then the current builder is
			// resubmitted; with no session nothing streams and videoCapturing stays unchanged.
			startCamera();
			if (captureSession != null) {
				try {
					captureSession.setRepeatingRequest(requestBuilder.build(), null, CDDecoder.shared.backgroundHandler);
					wrapper.videoCapturing = true;
				} catch (CameraAccessException e) {
					Debug.error(LOG_TAG, "Error in setVideoCapturing: " + e.getMessage());
					captureSession.close();
					captureSession = null;
					previewStarted = false;
				}
			}
		}
	}

	/**
	 * Repacks a YUV_420_888 image into NV21: the full Y plane, then V and U bytes interleaved with
	 * V first. getBitsPerPixel gives 12, so a 640x480 crop yields 460800 bytes: 307200 Y, then
	 * 153600 VU.
	 */
	private byte[] imageToYuvBytes(Image image) {
		//copy image data to the buffer
		Rect crop = image.getCropRect();
		int format = image.getFormat();
		int width = crop.width();
		int height = crop.height();
		Image.Plane[] planes = image.getPlanes();
		int offsetOfByte = 0;
		int channels = 1;
		// planes are Y, U and V; U and V are interleaved after Y
		offsetOfByte = width * height;
		byte[] yuv =
				new byte[(ImageFormat.getBitsPerPixel(format) * width * height) / 8];
		int sourceRowStride = planes[0].getRowStride();
		// One scratch row for planes whose pixels are not packed, reused for every row.
		byte[] tempBuffer = new byte[sourceRowStride];
		//just putting here not to create it every frame
		for (int plane = 0; plane < planes.length; ++plane) {
			switch (plane) {
				case 0:
					// Y
					offsetOfByte = 0;
					channels = 1;
					break;
				case 1:
					// Cb
					offsetOfByte = width * height + 1;
					channels = 2;
					break;
				case 2:
					// Cr
					offsetOfByte = width * height;
					channels = 2;
					break;
			}
			ByteBuffer buffer = planes[plane].getBuffer();
			int rowStride = planes[plane].getRowStride();
			int pixelStride = planes[plane].getPixelStride();
			// chroma planes are subsampled by 2 in both directions
			int scale = (plane == 0) ? 0 : 1;
			int w = width >> scale;
			int h = height >> scale;
			// The start skips the crop's top rows and left pixels, halved for chroma; e.g. top 8,
			// left 4, rowStride 320, pixelStride 2 starts at 4 * 320 + 2 * 2 = 1284.
			int row = (crop.top >> scale) * rowStride;
			int len = row;
			row = (crop.left >> scale) * pixelStride;
			buffer.position(row + len);
			// Bytes spanning w pixels without the padding after the last one, e.g. w 320 with
			// pixelStride 2 reads 639.
			len = (w - 1) * pixelStride + 1;
			for (int i = 0; i < h; i++) {
				// only copy the number of bytes to be kept
				if (pixelStride == 1 && channels == 1) {
					buffer.get(yuv, offsetOfByte, w);
					offsetOfByte += w;
				} else {
					buffer.get(tempBuffer, 0, len);
					for (int j = 0; j < w; j++) {
						// Every pixelStride-th byte goes to every second output slot, so V and U
						// fill alternate positions.
						yuv[offsetOfByte] = tempBuffer[j * pixelStride];
						offsetOfByte += channels;
					}
				}
				// The skip to the next row is left out after the last row, whose buffer may end
				// right after its last pixel.
				if (i < h - 1) {
					buffer.position(buffer.position() + rowStride - len);
				}
			}
		}
		return yuv;
	}

	/**
	 * Runs on the background handler under readerLock: acquires the single image, drops it if
	 * decoding is off, converts it to NV21, copies it into frameBuffer only when decodeState is 1,
	 * and then posts decodeFrame to the decode thread.
	 */
	public void onPreviewFrame2(ImageReader imageReader) {
		Debug.verbose(LOG_TAG, "cameraV2 onPreviewFrame()");
		Image image;
		try {
			image = imageReader.acquireNextImage();
		} catch (Exception e) {
			d_2.u(e, new StringBuilder("Could not acquire image: "), "CDL.Camera2");
			return;
		}
		if (! CDDecoder.shared.getDecoding()) {
			image.close();
			Debug.verbose(LOG_TAG, "onPreviewFrame dropping frame while decoding is disable");
			return;
		}
		if (wrapper.callbacks != null && wrapper.callbacks.size() > 0) {
			try {
				// Listeners are notified on the main looper for each frame that passes the
				// decoding check.
				new Handler(Looper.getMainLooper()).post(this::notifyPreviewListeners);
			} catch (Exception e) {
				Debug.error(LOG_TAG, e.getMessage());
			}
		}
		// Dimensions are taken now because the image is closed before the decode task runs.
		int width = image.getWidth();
		int height = image.getHeight();
		image.getPlanes()[0].getRowStride();
		Debug.debug(LOG_TAG, "width:" + width + ", height:" + height);
		frameData = imageToYuvBytes(image);
		// Reallocated only when the frame length changes, such as after a new reader size.
		if (frameBuffer == null || frameBuffer.capacity() != frameData.length) {
			frameBuffer = ByteBuffer.allocateDirect(frameData.length);
		}
		// frameBuffer is refilled only while decodeState is 1, the same state checked below before
		// a decode is posted.
		if (CDDecoder.shared.decodeState == 1) {
			frameBuffer.rewind();
			frameBuffer.put(frameData);
			frameBuffer.rewind();
		}
		// Closing here frees the reader's single slot for the next frame.
		image.close();

		if (! CDDecoder.shared.getDecoding()) {
			Debug.verbose(LOG_TAG, "onPreviewFrame dropping frame while decoding is disable");
			return;
		}
		CDCamera sharedInstance = CDCamera.shared;
		// In either AGC mode each frame that reaches this point increments isoCount; MODE2 also
		// counts mode2FrameCount.
		if (sharedInstance.getAGCMode() == CDCamera.CDAGCMode.MODE1) {
			AgcStats agcStats = AgcStats.getInstance();
			agcStats.isoCount += 1;
			Log.e(LOG_TAG,"agc camera iso count:"+agcStats.isoCount);
		}
		if (sharedInstance.getAGCMode() == CDCamera.CDAGCMode.MODE2) {
			AgcStats agcStats = AgcStats.getInstance();
			agcStats.isoCount += 1;
			agcStats.mode2FrameCount += 1;
		}

		// Go ahead and decode it
		if (CDDecoder.shared.decodeState == 1) {
			// Only decode if we can process the current frame
			// Otherwise, frame is dropped
			CDDecoder.shared.decodeState = 0;
			// While paused, wrapper.sensorOrientation serves as a frame counter: once it reaches
			// 20, each further decoded frame restarts AUTO focus and resubmits the request with
			// captureCallback.
			if (wrapper.paused) {
				if (wrapper.sensorOrientation>=20) {
					requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
					autoFocusTask.run();
					try{
						captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, CDDecoder.shared.backgroundHandler);
						captureSession.capture(requestBuilder.build(), captureCallback, CDDecoder.shared.backgroundHandler);
					} catch (Exception e){
						Debug.verbose(LOG_TAG, "onPreview Frame error in Autofocus reset by count");
					}
				}
				wrapper.sensorOrientation++;
			}
			// The decode thread is started on the first frame that is decoded, if it has not been
			// started yet.
			if (CDDecoder.shared.decodeHandler == null) {
				CDDecoder.shared.startDecodeBackgroundThread();
			}
			CDDecoder.shared.decodeHandler.post(new Runnable() {
				@Override
				public void run() {
					CDDecoder sharedInstance = CDDecoder.shared;
					// Decoding is checked again on the decode thread since it may have been
					// switched off after posting.
					if (! sharedInstance.getDecoding()) {
						Debug.verbose(LOG_TAG, "onPreviewFrame2 dropping frame while decoding is disable");
						return;
					}
					if (sharedInstance.getDecoding()) {
						ByteBuffer data = frameBuffer;
						sharedInstance.decodeFrame(data, width, height, width);
					}
				}
			});
		}
	}

	/**
	 * Builds a target with the same pixel area as size but the requested aspect, then picks the
	 * nearest listed size. Example: 1280x720 (921600 px) with ratio 0.75 gives height sqrt(691200)
	 * = 831 and width 831 / 0.75 = 1108.
	 */
	private Size findClosestPreviewSize(Size[] sizes, Size size, double previewRatio) {
		Debug.debug(LOG_TAG, "getClosestPreviewSize(" + size + ", " + previewRatio + ")");
		if (sizes == null || sizes.length == 0) {
			return null;
		}
		if (null == size) {
			return null;
		}
		if (previewRatio > 1d) {
			Debug.error(LOG_TAG, "getClosestPreviewSize: aspect ratio > 1!");
			// Inverting ratios above 1 keeps the target landscape, width at least height.
			previewRatio = 1d / previewRatio;
		}
		//from all possible variants of preview sizes find the closest one (Manhattan distance method applied)
		int orientedHeight = (int) Math.sqrt(size.getWidth() * size.getHeight() * previewRatio);
		int orientedWidth = (int) (orientedHeight / previewRatio);
		return findClosestSize(sizes, orientedWidth, orientedHeight);
	}

	/**
	 * Ties keep the earlier size, since only a strictly smaller distance replaces it; the result
	 * is returned as a new Size.
	 */
	private Size findClosestSize(Size[] sizes, int width, int height) {
		Debug.debug(LOG_TAG, "getClosestPreviewSize(" + width + ", " + height + ")");
		if (sizes == null || sizes.length == 0) {
			return null;
		}
		Size closestSize = null;
		double currentClosest = Double.MAX_VALUE;
		for (Size cameraSize : sizes) {
			int diffHeight = Math.abs(cameraSize.getHeight() - height);
			int diffWidth = Math.abs(cameraSize.getWidth() - width);
			double distance = diffHeight + diffWidth;
			if (distance < currentClosest) {
				closestSize = cameraSize;
				currentClosest = distance;
			}
		}
		if (closestSize != null){
			Debug.verbose(LOG_TAG, "getClosestPreviewSize returns size " + closestSize.getWidth() + " x " + closestSize.getHeight());
			return new Size(closestSize.getWidth(), closestSize.getHeight());
		}
		return null;
	}

	/**
	 * TextureView that enlarges itself to cover its measured box at the camera's aspect ratio,
	 * centres the overflow with a negative translation, and reports the visible part to the
	 * wrapper as region of interest.
	 */
	public class CameraPreview extends TextureView {

		public CameraPreview(Context context, int variant) {
			this(context);
		}

		private CameraPreview(Context context) {
			super(context);
			Debug.debug("CDL.CameraPreview", "CameraPreview(Context)");
		}

		@Override
		public void onMeasure(int i, int measuredHeight) {
			Debug.debug("CDL.CameraPreview", "onMeasure()");
			super.onMeasure(i, measuredHeight);
			int width = getMeasuredWidth();
			int height = getMeasuredHeight();
			Debug.debug("CDL.CameraPreview", "onMeasure(): super-measured size: " + width + " x " + height);
			// With no usable size the view keeps the size super.onMeasure gave it.
			Size optimalSize = CDUtilities.orientSize(previewSize, wrapper.backend);
			if (optimalSize != null) {
				int imageWidth = optimalSize.getWidth();
				int imageHeight = optimalSize.getHeight();
				Debug.debug("CDL.CameraPreview", "onMeasure(): camera image size: " + imageWidth + " x " + imageHeight);
				int windowWidth = width;
				int windowHeight = height;
				// Resize to preserve the image aspect ratio while covering the whole view
				int scaledWidth = width * imageHeight;
				int scaledHeight = height * imageWidth;
				if (scaledWidth < scaledHeight)
					windowWidth = scaledHeight / imageHeight;
				else
					windowHeight = scaledWidth / imageWidth;
				this.setMeasuredDimension(windowWidth, windowHeight);
				Debug.debug("CDL.CameraPreview", "onMeasure: window final size: " + windowWidth + " x " + windowHeight);
				float xOffset = (float) (width - windowWidth)
						/ 2;  // 1/2 negative difference between x and MeasuredWidth
				float yOffset = (float) (height - windowHeight)
						/ 2; // 1/2 negative difference between y and MeasuredHeight
				offsetX = (int) (-xOffset);
				offsetY = (int) (-yOffset);
				Debug.debug("CDL.CameraPreview", String.format(Locale.getDefault(), "onMeasure: offset %f %f", xOffset,
						yOffset));
				setTranslationX(xOffset);
				setTranslationY(yOffset);
				//use inverse ratio for region of interest and crop calculation
				double ratio = 1d * imageHeight / windowHeight;// we use vertical image dimensions to match
				// Visible area in image dimensions
				Rect rect = new Rect(
						(int) (-xOffset * ratio),
						(int) (-yOffset * ratio),
						(int) ((double) width * ratio),
						(int) ((double) height * ratio)
				);
				// Transform Rect to camera dimensions
				rect = CDUtilities.orientRect(rect, wrapper.backend);
				wrapper.setRegionOfInterest(rect.left, rect.top, rect.right, rect.bottom);
			}
		}
	}
}
