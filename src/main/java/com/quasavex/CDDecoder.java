package com.quasavex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.quasavex.internal.Debug;
import com.quasavex.listeners.CDCameraDecodeListener;
import com.quasavex.utils.PrefUtil;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * <p>This object lets you use the capabilities of the Decoding engine.
 * <p>It is designed to persist for the life of your application.
 * <p><b>To use:</b>
 *	<blockquote>Set the desired properties of your decoder by getting and setting the provided properties, then call
 *	<code>setDecoding(true)</code> to activate the decoder.
 *	</blockquote>
 * <p><b>Notes:</b>
 * <ul>
 * <li><b>Gain Method</b><br>
 *   Default is <code>METHOD3</code>: <br>
 *   <ul>
 *	  <li><code>METHOD1</code> calculates the gain regulated as G = (agcgain/100)^2 * gain.
 *	  <li><code>METHOD2</code> calculates the gain regulated as G = (agcgain/100) * gain.
 *	  <li><code>METHOD3</code> calculates the gain regulated as G = (agcgain^2)*gain / ((agcgain+100)*50) .
 *   </ul>
 *	<li><b>Decode duplicate interval</b><br>
 *   Default is no duplicate interval: (<code>0</code>) <br>
 *   When decoding a single barcode, the same barcode read again within the interval (in milliseconds) is skipped <br>
 *	</ul>
 *
 */
public class CDDecoder {
	
	/**
	 * Incremented once for every native call that reports a successful decode, across all decoder
	 * use in the process.
	 */
	private static int mSuccessCount;
	
	/**
	 * Handler bound to mDecodeThread; it is non-null only between startDecodeBackgroundThread and
	 * stopDecoderThread2, and startDecoding2 uses null to decide whether a new thread is needed.
	 */
	Handler decodeHandler;
	HandlerThread mDecodeThread;
	
	/**
	 * Working result for the current call: decodeInternal replaces it with a new CDResult every
	 * time, and processResults refills its fields for each result index before copying them into a
	 * fresh CDResult.
	 */
	private CDResult mResult;
	/**
	 * Results gathered for delivery; recreated at the start of each decode and set to null after
	 * they are handed to the listener.
	 */
	private List<CDResult> mResults;
	/**
	 * Static multi-decode only: result copies kept in arrival order until the static limit is
	 * reached, then delivered together and cleared.
	 */
	private  LinkedHashSet<CDResult> mResultSet;
	/**
	 * Static multi-decode only: barcode strings already accepted, so that identical data read
	 * again in later frames is not added a second time.
	 */
	private LinkedHashSet<String> mBarcodeDataSet;
	/**
	 * Gate for live frames; true from construction, so frames are decoded before setDecoding is
	 * ever called.
	 */
	private boolean mDecoding = true;
	private int mExecutionCount = 0;
	
	private String mEncoding = "UTF-8";
	/**
	 * Always kept in the range 1 to 20, or 1 to 256 with the multicode licence, by
	 * setBarcodesToDecode; outside static mode it also multiplies the exposure value sent by
	 * applyExposure.
	 */
	private int mBarcodesToDecode = 1;
	/**
	 * Ladder of doubling values; applyGain picks the rung closest to the camera timestamp and, in
	 * MODE2, steps one rung at a time while halving or doubling the gain.
	 */
	private static final double[] mISOValues = {1, 2, 4, 8, 16, 32, 64, 128};
	/**
	 * Exposure override: -1 means applyExposure uses the base value of each call, and any value of
	 * zero or more replaces that base.
	 */
	private int mExposureValue = -1;
	private boolean mDisableLicenseCheck = false;
	private boolean mDisableCodewords = false;
	private boolean mPreferANSICodewords = false;
	private boolean mDebugImages = false;
    /**
     * Closed just before each native decode call and reopened afterwards; it starts open, so a
     * thread blocking on it only waits while a decode is running.
     */
    private final ConditionVariable mDecodeLock = new ConditionVariable(true);
    /**
     * When true the native decode call receives mBarcodesToDecode as its argument, when false it
     * receives 0.
     */
    private boolean mBarcodeMultiDecode = true;
    private boolean mCheckDuplicates = false;
    /**
     * Keys of barcode data plus symbology name seen while duplicate checking is on; entries are
     * removed only when isDuplicate runs with checking off.
     */
    private final HashSet<String> mBarcodeHashSet = new HashSet<>(2000);
    private boolean mMultipleStaticDecode = false;
    /**
     * Number of distinct barcodes static multi-decode collects before delivering them and
     * stopping; set from the clamped count in setBarcodesToDecode.
     */
    private int mStaticDecodeLimit = 0;

    Handler backgroundHandler;
	HandlerThread backgroundThread;

    public enum GainMethod {METHOD1, METHOD2, METHOD3}
	/**
	 * Sent to the engine unchanged on every decode call.
	 */
	private int mGainMode = 0;
	/**
	 * Preview-space corner lists of the current frame; cleared at the start of each processResults
	 * and read when highlights are posted.
	 */
	private final List<List<PointF>> mHighlightBarcodes = new ArrayList<>();
    /**
     * Built by the static initialiser, so the constructor runs when the class is first touched and
     * needs PrefUtil's context and CDDevice.shared to be available at that moment.
     */
    public static final CDDecoder shared =  getInstance();

    /**
     * Size of the last frame passed to decodeInternal; a change in either dimension re-runs
     * initVerifier.
     */
    private int mCamPreviewWidth = 0;
    private int mCamPreviewHeight = 0;

    public enum CDImageSaving {disable, first, firstDecoded}
    /**
     * Grey copy of the latest live frame, made on every frame while debug images are on with level
     * 2 or higher.
     */
    private Bitmap mFirstBitmap = null;
    /**
     * First live frame after a start or successful decode, held only until captureFirstImage's
     * task has written it.
     */
    private Bitmap mSavedFirstBitmap = null;
    private Bitmap mDecodedBitmap = null;
    /**
     * Duration in milliseconds of the last live decode, measured around the native call in
     * decodeInternal.
     */
    private long mDecodeTime = 0;
    private CDImageSaving mImageSavingMode = CDImageSaving.disable;

    /**
     * While true, decodeInternal pushes mRegionOfInterest to the engine on every call;
     * applyRegionOfInterest sets it to false for an all-zero rectangle.
     */
    private boolean mRegionOfInterestSet = false;
    /**
     * Values of 2 or more enable debug bitmaps when mDebugImages is set; the level times 100 is
     * sent to the engine on every decode.
     */
    private int mDebugLevel = 10;
    /**
     * Counts frames in first-image saving mode so that only the first frame after startDecoding2
     * or after a successful decode is saved.
     */
    private int mFirstFrameCount = 0;

    public enum CDEncodingCharacter {ASCII, ISO8859_1, UTF8, UTF16, UTF16BE, UTF16LE, SHIFTJIS, HEX}
    private static CDDecoder mInstance;

    /**
     * Set to 1 when decoding starts and after each live frame finishes, and to 0 by stopDecoding2.
     */
    protected int	decodeState = 1;
    Handler mainHandler;
    /**
     * Both image-saving paths post to this handler without a null check, so it must be assigned
     * before debug images with a saving mode are enabled.
     */
    protected Handler imageHandler;
    protected boolean mDecChkRoiRel = false;
    protected boolean mDecChkRoiMapToPreview = true;
    protected boolean mDecChkRoiReset = false;

	/**
	 * Region in image coordinates after any mapping by applyRegionOfInterest; an all-zero
	 * rectangle means no region is set.
	 */
	private Rect mRegionOfInterest = new Rect();

	/**
	 * Last accepted barcode text and the time it was accepted, used with mDuplicateInterval only
	 * when a single barcode is decoded.
	 */
	private String mLastBarcode = "";
	private long mLastDecode = 0;
	private long mDuplicateInterval = 0;
	
	/**
	 * Selects which of the three formulas applyGain uses; any other value leaves the gain at 0.
	 */
	private GainMethod mGain1 = GainMethod.METHOD3;
	private float mAGCgain = 0.0f;
	private long mAGCTimeStamp = 0;

	/**
	 * Pixel buffer reused by toBitmap; it is reallocated only when the frame's pixel count
	 * changes.
	 */
	private int [] pixels;
	
	
	
	/**
	 * Creates the app-specific external files directory if it is missing; any exception, including
	 * a null directory, is only logged, so construction goes on to create the main-thread handler,
	 * start the background thread and re-apply the stored vibration and audio settings.
	 */
	private CDDecoder(){
		try{
		File dir = PrefUtil.getContext().getExternalFilesDir(null);
			
			if(!dir.exists()){
				// Make it, if it doesn't exist
				boolean success = dir.mkdirs();
				Debug.debug("CDDecoder", "init prefs file dir " + success);
			}
		}catch(Exception e){
			Log.e("CDDecoder", "Failed to create Cortex Decoder dir at app sandbox- " + e.getMessage());
		}
		
		mainHandler = new Handler(Looper.getMainLooper());
		
		startBackgroundThread2();

		mHighlightBarcodes.clear();

        // Re-apply the stored vibration and audio settings
        CDDevice.shared.setVibration(CDDevice.shared.getVibration());
        CDDevice.shared.setAudio(CDDevice.shared.getAudio());
	}
	
	/**
	 * Draws with the highlight colour and line width configured on CDCamera.shared, so those
	 * settings apply to custom highlights too.
	 */
	private static void drawHighlights(List<List<PointF>> barcodeLocations, RelativeLayout overlay){
        CDCamera camera = CDCamera.shared;
        CDCameraCallback.drawHighlight(barcodeLocations, overlay, camera.barcodeHighlightColor, camera.highlightLineWidth);
	}

    /**
     * Called from the saving task once the file is written, dropping the decoder's reference to
     * the bitmap.
     */
    public static void clearSavedFirstBitmap(CDDecoder decoder) {
        decoder.mSavedFirstBitmap = null;
    }

    public static void clearDecodedBitmap(CDDecoder decoder) {
        decoder.mDecodedBitmap = null;
    }

    /**
     * Sounds only when audio is enabled on CDDevice.shared; vibrate below follows the same rule
     * for vibration.
     */
    private void playBeep() {
        if (CDDevice.shared.getAudio()) {
            CDDevice.shared.playBeep();
        }
    }

	/**
	 * Lazy, synchronized creation; in practice the static initialiser of shared makes the first
	 * call.
	 */
	private static synchronized CDDecoder getInstance(){
		if (mInstance == null) {
			mInstance = new CDDecoder();
		}

		return mInstance;
	}

    private void vibrate() {
        if (CDDevice.shared.getVibration()) {
            CDDevice.shared.vibrate();
        }
    }

    /**
     * Asks the engine for the version text length, then reads that many bytes and converts them; a
     * length of zero or less gives the fallback text.
     */
    public String decoderVersion() {
    	int length = nativeSetValue2(398, 0);
    	if(0 < length) {
    		byte[] bytes = nativeReadBytesAt(399, length);
    		String sdkVersion = CDUtilities.bytesToString(bytes);
        return sdkVersion;
    	} else
			return "cd(Unknown)";
    }
    
    /**
     * Idempotent: a second call only logs an error. The thread runs at background priority, and
     * its handler is the one postBackground and postBackgroundDelayed use.
     */
    public synchronized void startBackgroundThread2() {
		Debug.debug("CDDecoder", "startBackgroundThread()");
    	if (backgroundThread != null) {
    		Debug.error("CDDecoder", "Background thread already started!");
    		return;
    	}
    	
        backgroundThread = new HandlerThread("CameraBackground", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
	}
	
	public boolean getDecoding(){
        return mDecoding;
	}

    /**
     * Reads left, top, width and height back from the engine and builds a rectangle from them, but
     * because that rectangle is a new object the reference comparison always differs, so whenever
     * mRegionOfInterest is non-null it is returned instead of the engine's values.
     */
    public Rect getRegionOfInterest() {
        int height = nativeSetValue2(309, 0);
        int width = nativeSetValue2(308, 0);
        int left = nativeSetValue2(306, 0);
        int top = nativeSetValue2(307, 0);
        Rect rect = new Rect(0,0,0,0);
        rect.left = left;
        rect.right = left + width;
        rect.top = top;
        rect.bottom = top + height;

        Rect roi = mRegionOfInterest;

        if (roi != null) {
            if (roi != rect){
                rect = mRegionOfInterest;
                return rect;
            }else
                return rect;
        } else
            return rect;
	}

    /**
     * Idempotent like startBackgroundThread2; creates the decode thread and its handler together.
     */
    public synchronized void startDecodeBackgroundThread() {
    	Debug.debug("CDDecoder", "startDoDecodeBackgroundThread()");
    	if (mDecodeThread != null) {
    		Debug.error("CDDecoder", "The DeDecode thread already started!");
    		return;
    	}
    	
        mDecodeThread = new HandlerThread("DecodeBackground", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        mDecodeThread.start();
        decodeHandler = new Handler(mDecodeThread.getLooper());
	}
	
	/**
	 * Resets the first-frame counter so first-image saving captures again, opens the gate and
	 * starts the decode thread only if none is running.
	 */
	public synchronized void startDecoding2(){
		Debug.debug("CDDecoder", "startDecoding()");
        mFirstFrameCount = 0;
        mDecoding = true;
        decodeState = 1;
    	if (decodeHandler == null) {
			startDecodeBackgroundThread();
		}
	}

	/**
	 * Quits the decode thread by posting a quit task to its own queue rather than quitting
	 * directly.
	 */
	public synchronized void stopDecoderThread2(){
		Debug.debug("CDDecoder", "stopDecoderThread()");
		
		if (decodeHandler == null)
			return;

        // Pending work is removed first so that the quit task is the next thing the thread runs.
        decodeHandler.removeCallbacksAndMessages(null);
		
		// Kill all handler threads
		final HandlerThread decodeThread = mDecodeThread;
		if (decodeThread != null){
			Runnable r = new Runnable(){
				@Override public void run() {	
					decodeThread.quit();
		        }
			};
			
			// Posted before the fields are cleared because the handler reference is still needed;
			// a later startDecoding2 can then create a new thread while the old one winds down.
			decodeHandler.post(r);			
		}
		mDecodeThread = null;
		decodeHandler = null;
	}
	
	/**
	 * The gate is closed before the thread is stopped, so a decode already inside the native call
	 * sees getDecoding false when it returns and discards its results.
	 */
	public synchronized void stopDecoding2(){
		Debug.debug("CDDecoder", "stopDecoding()");
        decodeState = 0;
        mDecoding = false;
        if (decodeHandler != null) {
            decodeHandler.removeCallbacksAndMessages(null);
        }
		stopDecoderThread2();
	}
	
	/**
	 * 
    Sets the maximum number of barcodes to look for and decode on every attempt.
    Must be greater than 1 to enable MULTICODE.
    Up to 256 codes are allowed with a multicode license, otherwise up to 20.
    The default value is 1.

	 * @param count Maximum barcodes to decode
     * @param singleDecode (Default: true) Passes the barcode count to the decode call;
     *                                      false passes 0
	 * @return the count that was applied
	 */
    public int setBarcodesToDecode(int count, boolean singleDecode) {
        // In static multi-decode the single-decode flag is forced to false and the static limit
        // follows the clamped count. Example without the multicode licence: 30 gives 20, 0 or 1
        // gives 1, 7 gives 7; with it, 300 gives 256.
        mBarcodeMultiDecode = singleDecode;

		if (mMultipleStaticDecode){
			mBarcodeMultiDecode = false;
		}
		
		int maxDecodes = 20;
		
		if (CDLicense.shared.getLicensedPerformanceFeatures().contains(CDPerformanceFeatures.CDPerformanceType.multicode))
			maxDecodes = 256;
		
		if (count <=1){
			mBarcodesToDecode = 1;
		} else if (count >= maxDecodes){
			mBarcodesToDecode = maxDecodes;
		} else {
			mBarcodesToDecode = count;
		}
		
		if (mMultipleStaticDecode){
			mStaticDecodeLimit = mBarcodesToDecode;
		}
		
		return mBarcodesToDecode;
	}

	/**
	 * True starts decoding and its thread, false stops decoding and quits the thread.
	 */
	public void setDecoding(boolean value) {
        if (value) {
			Debug.debug("CDDecoder", "startDecoding()");
            startDecoding2();
        } else {
            stopDecoding2();
        }
	}

    // HIGHLIGHT BARCODES OVERLAY START

	/**
	 * Allows you to send your own custom highlight drawn to the camera preview.
	 *
	 * @param barcodeLocations List of Lists of Points to draw a highlight
	 * @param overlay Layout to draw the highlights onto
	 */
	public static void highlightBarcodes(List<List<PointF>> barcodeLocations, RelativeLayout overlay){
        // Touches views, so it must run on the main thread; processResults posts its calls through
        // mainHandler for that reason.
        drawHighlights(barcodeLocations, overlay);
	}

    /**
     * Lets you define the region of interest (ROI) for Decoding and Highlighting.
     * When a region of interest is set, only the barcodes in the ROI will be decoded.
     * A rectangle with all bounds 0 clears the ROI.
     *
     * @param roi is a bounded rectangle over the camera preview which user wants the barcodes to be decoded
     * @param magnify passed to the decoder as the relative ROI flag
     * @param relativeMap set to <code>true</code> to map the ROI from the preview to the camera image,
     *                    <code>false</code> to use the coordinates as given
     */
	public void setRegionOfInterest(Rect roi, boolean magnify, boolean relativeMap) {
        // Passes true as the last flag, so clearing the region also leaves the reset flag false.
        applyRegionOfInterest(roi, magnify, relativeMap, true);
	}

    /**
     * Reads statusCode results from the engine into CDResult copies, posts highlights and delivers
     * results; with the positive counts decodeInternal passes, every path returns true. Live
     * frames use runCode 0 and still images runCode 1.
     */
    private boolean processResults(ByteBuffer data, int width, int height, int statusCode, int runCode) {
        int iCodeIndex;
        int iVerificationStatus;
        // With debug images on, the first frame that yields results ends live decoding.
        if (mDebugImages) {
            stopDecoding2();
        }

        int l_result;
        boolean l_decoded = false;

        if (mHighlightBarcodes.size() > 0) {
            // Drop the highlights of the previous decode
            mHighlightBarcodes.clear();
        }

        // The static multi-decode sets are created on first use and kept across frames until the
        // limit is delivered.
        if (mMultipleStaticDecode) {

            if (mResultSet == null) {
                mResultSet = new LinkedHashSet<>();
            }

            if (mBarcodeDataSet == null) {
                mBarcodeDataSet = new LinkedHashSet<>();
            }
        }

        int length;

        // Reset for each result of a frame
        boolean _2d = false;

        // One pass per result index; because mResult is reused, new coordinate lists are assigned
        // each pass so copies made in earlier passes keep their own lists.
        for (l_result = 0; l_result < statusCode; l_result++) {

            CDResult p_result = mResult;

            // Create empty highlights points for this barcode to be filled below
            p_result.frameCoordinates = new ArrayList<>(4);
            p_result.previewCoordinates = new ArrayList<>(4);

            // Reads the byte length of this result first, then exactly that many raw bytes for the
            // same index.
            length = nativeGetValue(403, l_result);

            Debug.verbose("CDDecoder", "Barcode result length " + length);
            p_result.rawData = nativeReadBytes(404, length, l_result);// Raw byte data

            // Strip raw byte data into a string

            CDResult p_result2 = mResult;
            p_result2.barcodeData = CDUtilities.decodeString(p_result2.rawData, mEncoding);


            // Applies only with a positive interval and a count of 1. Example with 2000 ms: text
            // accepted at 1000 and seen again at 2500 is skipped without moving mLastDecode; seen
            // at 3100 it is accepted and mLastDecode becomes 3100. Different text is always
            // accepted and restarts the timer.
            if (mDuplicateInterval > 0 && mBarcodesToDecode == 1) {
                if (TextUtils.equals(mLastBarcode, mResult.barcodeData)) {
                    if ((System.currentTimeMillis() - mLastDecode) <= mDuplicateInterval) {
                        continue;
                    } else {
                        Debug.verbose("CDDecoder", "update mResult.barcodeData time:" + mResult.barcodeData);
                        mLastDecode = System.currentTimeMillis();
                    }
                } else {
                    mLastBarcode = mResult.barcodeData;
                    mLastDecode = System.currentTimeMillis();
                }
            }

            // Decode time
            int decodeTime = nativeGetValue(411, l_result);
            Debug.verbose("CDDecoder", "mResult.decodeTime[" + l_result + "]: " + decodeTime);

            // Total time is read from the last result index of the frame, so every result of a
            // frame carries the same total.
            mResult.decodeTime = decodeTime;
            // total decode time
            mResult.totalDecodeTime = nativeGetValue(411, statusCode - 1);

            // Grab returned byte value for P_FRAME_COORDINATES

            byte[] frameBytes = nativeReadBytes(400, 32, l_result);
            int idx2 = 0;

            // Iterate through the four corners of the frame or preview
            for (iCodeIndex = 0; iCodeIndex < 4; iCodeIndex++) {

                byte temp1 = frameBytes[idx2 + 3];
                byte temp2 = frameBytes[idx2 + 2];
                byte temp3 = frameBytes[idx2 + 1];
                byte temp4 = frameBytes[idx2];

                int l_x_coord = CDUtilities.bytesToInt(temp1, temp2, temp3, temp4);

                temp1 = frameBytes[idx2 + 7];
                temp2 = frameBytes[idx2 + 6];
                temp3 = frameBytes[idx2 + 5];
                temp4 = frameBytes[idx2 + 4];

                int l_y_coord = CDUtilities.bytesToInt(temp1, temp2, temp3, temp4);

                // Live frames get both frame and preview coordinates; still images get frame
                // coordinates and a (0,0) preview point per corner because there is no preview to
                // map to.
                if (runCode == 0) {
                    float[] pts = new float[2] ;

                    pts[0] = (float)l_x_coord;
                    pts[1] = (float)l_y_coord;

                    mResult.frameCoordinates.add(iCodeIndex, new PointF((float)l_x_coord, (float)l_y_coord));


                    // With CameraX or auto-select the preview transform matrix maps the corner
                    // when it is set; otherwise the preview point equals the frame point.
                    if (CDCamera.shared.getCameraAPI() == CDCamera.CDCameraAPI.cameraX || CDCamera.shared.getCameraAPI() == CDCamera.CDCameraAPI.autoSelect) {
                        // If camerax used, apply preview transform
                        if (CDCamera.shared.previewTransform != null) {
                            CDCamera.shared.previewTransform.mapPoints(pts);
                        }

                        l_x_coord = (int) pts[0];
                        l_y_coord = (int) pts[1];
                        mResult.previewCoordinates.add(iCodeIndex, new PointF(l_x_coord, l_y_coord));
                    } else {
                        // Apply digitizer on previewCoordinates, only if camera1,camera2 used
                        PointF tempPointF = new PointF((float)l_x_coord,(float) l_y_coord);
                        // Camera1 and Camera2 use mapPointToPreview, which returns null for
                        // rotations other than 0, 90, 180 and 270, and that null is stored as the
                        // corner.
                        PointF pointF = mapPointToPreview(tempPointF);
                        mResult.previewCoordinates.add(iCodeIndex, pointF);
                    }
                } else if (runCode == 1) {
                    mResult.frameCoordinates.add(iCodeIndex, new PointF(l_x_coord, l_y_coord));
                    mResult.previewCoordinates.add(iCodeIndex, new PointF(0, 0)); //This is images that cant be mapped
                }
                idx2 += 8;
            }


            //Symbology
            _2d = false;
            // A zero from the first query means no linear symbology for this result, so the second
            // query is used and the value is read as a 2D type.
            int sym = nativeGetValue(402, l_result);

            if (sym == 0) {
                sym = nativeGetValue(412, l_result);
                _2d = true;
            }

            if (! _2d) {
                mResult.rawSymbology = CDUtilities.linearSymbologyType(sym);
            } else {
                mResult.rawSymbology = CDUtilities.twoDSymbologyType(sym);
                if (runCode == 1){
                    _2d = false;
                }
            }

            mResult.symbology = mResult.rawSymbology.name();

            // Codeword details are read only when mDisableCodewords is true, the same flag sent to
            // the engine before decoding; with zero codewords both byte arrays stay null.
            if (mDisableCodewords) {
                // Get the number of Codewords
                int numCodewords =  nativeGetValue(421, l_result);

                Debug.verbose("CDDecoder", "numCodewords " + numCodewords);
                // Get the number of Blocks
                int numCwBlocksShort =  nativeGetValue(424, l_result);
                Debug.verbose("CDDecoder", "numCwBlocks Short " + numCwBlocksShort);

                int numCwBlocksLong =  nativeGetValue(425, l_result);
                Debug.verbose("CDDecoder", "numCwBlocks Long " + numCwBlocksLong);

                int numCwBlocksReal =  nativeGetValue(426, l_result);
                Debug.verbose("CDDecoder", "numCwBlocks mResult.rawData " + numCwBlocksReal);

                int numCwBlocksEC =  nativeGetValue(427, l_result);
                Debug.verbose("CDDecoder", "numCwBlocks ec " + numCwBlocksEC);

                // Parse codewords
                byte[] temp5 = null;
                byte[] temp6 = null;

                if (numCodewords > 0) {
                    temp5 = nativeReadBytes(422, numCodewords, l_result);//CodeWordsBefore
                    Debug.verbose("CDDecoder", "eccBefore " + CDUtilities.decodeString(temp5, mEncoding));
                    temp6 = nativeReadBytes(423, numCodewords, l_result);//CodeWordsAfter
                    Debug.verbose("CDDecoder", "eccAfter " + CDUtilities.decodeString(temp6, mEncoding));
                }

                mResult.codewords = new CDResult.CDCodewords(numCodewords, numCwBlocksShort, numCwBlocksLong,
                        numCwBlocksReal, numCwBlocksEC, temp5, temp6);
            }

            CDPerformanceFeatures p_Verifier = CDPerformanceFeatures.shared;
            Debug.debug("CDDecoder", "p_result verificationType: " + p_Verifier.getVerification());
            // Verification values are queried with 0 rather than the result index, so every result
            // in a frame receives the same grades.
            if (p_Verifier.getVerification() != CDPerformanceFeatures.CDVerifier.disable) {
                mResult.verification = new CDResult.CDVerification();
                iVerificationStatus =  nativeSetValue2(470, 0);
                mResult.verification.gradeFinal = iVerificationStatus;
                Debug.debug("CDDecoder", "P_RESULT_GRADE_FINAL 0~4: " + iVerificationStatus);
                iVerificationStatus =  nativeSetValue2(471, 0);
                mResult.verification.gradeReferenceDecode = iVerificationStatus;
                Debug.debug("CDDecoder", "P_RESULT_GRADE_REFERENCE_DECODE 0 or 4: " + iVerificationStatus);
                iVerificationStatus = nativeSetValue2(472, 0);
                mResult.verification.gradeContrast = iVerificationStatus;
                Debug.debug("CDDecoder", "P_RESULT_GRADE_CONTRAST 0~4: " + iVerificationStatus);
                iVerificationStatus =  nativeSetValue2(473, 0);
                mResult.verification.scoreContrast = iVerificationStatus;
                Debug.debug("CDDecoder", "P_RESULT_SCORE_CONTRAST 0~100: " + iVerificationStatus);
                iVerificationStatus = nativeSetValue2(474, 0);
                mResult.verification.gradeModulation = iVerificationStatus;
                Debug.debug("CDDecoder", "P_RESULT_GRADE_MODULATION 0~4: " + iVerificationStatus);
                iVerificationStatus = nativeSetValue2(475, 0);
                mResult.verification.gradeReflectanceMargin = iVerificationStatus;
                Debug.debug("CDDecoder", "P_RESULT_GRADE_REFLECTANCE_MARGIN 0~4: " + iVerificationStatus);
                iVerificationStatus = nativeSetValue2(476, 0);
                mResult.verification.gradeFixedPatternDamage = iVerificationStatus;
                Debug.debug("CDDecoder", "P_RESULT_GRADE_FIXED_PATTERN_DAMAGE 0~4: " + iVerificationStatus);
                iVerificationStatus = nativeSetValue2(477, 0);
                mResult.verification.gradeAxialNonuniformity = iVerificationStatus;
                Debug.debug("CDDecoder", "P_RESULT_GRADE_AXIAL_NONUNIFORMITY 0~4: " + iVerificationStatus);
                iVerificationStatus =  nativeSetValue2(478, 0);
                mResult.verification.scoreAxialNonuniformity = iVerificationStatus;
                Debug.debug("CDDecoder", "P_RESULT_SCORE_AXIAL_NONUNIFORMITY >=0: " + iVerificationStatus);
                iVerificationStatus =  nativeSetValue2(479, 0);
                mResult.verification.gradeGridNonuniformity = iVerificationStatus;
                Debug.debug("CDDecoder", "P_RESULT_GRADE_GRID_NONUNIFORMITY 0~4: " + iVerificationStatus);
                iVerificationStatus = nativeSetValue2(480, 0);
                mResult.verification.scoreGridNonuniformity = iVerificationStatus;
                Debug.debug("CDDecoder", "P_RESULT_SCORE_GRID_NONUNIFORMITY >=0: " + iVerificationStatus);
                iVerificationStatus = nativeSetValue2(481, 0);
                mResult.verification.gradeUnusedErrorCorrect = iVerificationStatus;
                Debug.debug("CDDecoder", "P_RESULT_GRADE_UNUSED_ERROR_CORRECT 0~4: " + iVerificationStatus);
                iVerificationStatus =  nativeSetValue2(482, 0);
                mResult.verification.scoreUnusedErrorCorrect = iVerificationStatus;
                Debug.debug("CDDecoder", "P_RESULT_SCORE_UNUSED_ERROR_CORRECT 0~100: " + iVerificationStatus);
                iVerificationStatus = nativeSetValue2(483, 0);
                mResult.verification.apertureSizeUsed = iVerificationStatus;
                Debug.debug("CDDecoder", "P_RESULT_APERTURE_SIZE_USED 50 or 80: " + iVerificationStatus);
            }

            // The decoded bitmap is rebuilt for every result, so after the loop it belongs to the
            // last one.
            if (runCode == 0 && mDebugImages && mDebugLevel >= 2) {
                mDecodedBitmap = toBitmap(data, width, height, mDecodeTime, mResult.barcodeData, CDSymbology.stringFromSymbologyType(mResult.rawSymbology));
            }

            // mResults is set to null after each delivery, so it is recreated here when needed.
            if (mResults == null)
                mResults = new ArrayList<>();

            Debug.debug("CDDecoder", "Calling receivedDecodedData(\n Barcode Data: "+ mResult.barcodeData +"\n Raw Sym: "+ mResult.rawSymbology +"\n )");
			
			// Type 101 marks a QR configuration code: text with a space is applied as
			// configuration, text with the licence marker stops decoding, forces renewal and
			// activates the extracted key, and anything else is reported as a failed configuration
			// code.
			int type = nativeGetValue(420, l_result);

			if (type == 101){ // Check if QR Config Code type
				if (mResult.barcodeData.contains(" ")){
                            CDUtilities.applyConfigCode(mResult.barcodeData);

                    mResult.status = CDResult.CDDecodeStatus.decodedQRConfigCode;
                    mResult.rawSymbology = CDSymbology.CDSymbologyType.qrConfigurationCode;
				} else if(mResult.barcodeData.contains("CDSDKLIC\"")) {
					stopDecoding2();

                    mResult.status = CDResult.CDDecodeStatus.decodedQRConfigCode;
                    mResult.rawSymbology = CDSymbology.CDSymbologyType.qrConfigurationCode;

					CDLicense p_Lic = CDLicense.shared;
					p_Lic.forceRenewal = true;

					p_Lic.activateLicense(CDUtilities.extractLicenseKey(mResult.barcodeData), p_Lic.listener);
					
					// The licence result is whatever p_Lic.result holds immediately after
					// activateLicense returns.
					mResult.licenseResult = p_Lic.result;							
				} else {
                    mResult.status = CDResult.CDDecodeStatus.failedQRConfigCode;
                    mResult.rawSymbology = CDSymbology.CDSymbologyType.qrConfigurationCode;
                }

				if (runCode == 0){
					mHighlightBarcodes.add(mResult.previewCoordinates);
				}
            } else {

                // Static multi-decode collects only from live frames, only while a listener is set
                // and only while fewer distinct texts than the limit have been seen; the first
                // result for each text is kept and reaching the limit stops decoding.
                if (mMultipleStaticDecode) {
                    if (runCode == 0) {
                        if (mStaticDecodeLimit > mBarcodeDataSet.size()) {
                            // HANDLE BARCODES AS THEY COME //
                            if (CDCamera.shared.decodeListener != null) {

                                CDResult sdkResults = new CDResult();

                                sdkResults.status = mResult.status;
                                sdkResults.barcodeData = mResult.barcodeData;
                                sdkResults.rawData = mResult.rawData;
                                sdkResults.symbology = mResult.symbology;
                                sdkResults.rawSymbology = mResult.rawSymbology;
                                sdkResults.codewords = mResult.codewords;
                                sdkResults.frameCoordinates = mResult.frameCoordinates;
                                sdkResults.previewCoordinates = mResult.previewCoordinates;
                                sdkResults.verification = mResult.verification;
                                sdkResults.licenseResult = mResult.licenseResult;
                                sdkResults.decodeTime = mResult.decodeTime;
                                sdkResults.totalDecodeTime = mResult.totalDecodeTime;

                                if (mBarcodeDataSet.add(sdkResults.barcodeData)) {
                                    if (mResultSet.add(sdkResults)) {
                                        if (mResultSet.size() == mStaticDecodeLimit) {
                                            setDecoding(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Single results are highlighted via the list
                    if (runCode == 0){
                        mHighlightBarcodes.add(mResult.previewCoordinates);
                    }
                }
            }

            // Outside static mode every result, configuration codes included, is copied into
            // mResults for delivery.
            if (!mMultipleStaticDecode) {
                CDResult sdkResults = new CDResult();

                sdkResults.status = mResult.status;
                sdkResults.barcodeData = mResult.barcodeData;
                sdkResults.rawData = mResult.rawData;
                sdkResults.symbology = mResult.symbology;
                sdkResults.rawSymbology = mResult.rawSymbology;
                sdkResults.codewords = mResult.codewords;
                sdkResults.frameCoordinates = mResult.frameCoordinates;
                sdkResults.previewCoordinates = mResult.previewCoordinates;
                sdkResults.verification = mResult.verification;
                sdkResults.licenseResult = mResult.licenseResult;
                sdkResults.decodeTime = mResult.decodeTime;
                sdkResults.totalDecodeTime = mResult.totalDecodeTime;

                mResults.add(sdkResults);
            }
        }

        // Each barcode gets its own main-thread post; the try only covers posting, so an exception
        // thrown while drawing is not caught here.
        if (runCode == 0) {
            if (CDCamera.shared.getHighlightBarcodes()) {
                if (mHighlightBarcodes != null && mHighlightBarcodes.size() > 0) {
                    List<List<PointF>> highlightPoints = mHighlightBarcodes;
                    RelativeLayout relativeLayout = (RelativeLayout) CDCamera.shared.getPreviewView();
                    if (relativeLayout != null) {
                        for (int i = 0; i < highlightPoints.size(); i++) {
                            try {
                                List<PointF> barcodePoints = highlightPoints.get(i);
                                mainHandler.post(() -> highlightBarcodes(java.util.Collections.singletonList(barcodePoints), relativeLayout));
                            } catch (Exception e) {
                                Debug.debug("CDDecoder", "Error Highlighting: " + e.getMessage());
                            }
                        }
                    }
                }
            }
        }

        // When the distinct count equals the limit the collected results are delivered in arrival
        // order and both sets are cleared. Example with limit 3: the third new text stops decoding
        // inside the loop and is delivered here.
        if (mMultipleStaticDecode) {
            if (runCode == 0) {
                // Send the collected barcodes once the limit is reached
                if (mBarcodeDataSet.size() == mStaticDecodeLimit) {
                    playBeep();
                    vibrate();
                    if (CDCamera.shared.decodeListener != null) {
                        if (mResultSet != null && mResultSet.size() != 0) {
                            CDCamera.shared.decodeListener.onDecode(mResultSet.toArray(new CDResult[mResultSet.size()]));

                            // Clear set and results
                            mResultSet.clear();
                            mBarcodeDataSet.clear();
                        }
                    }
                }
            }

        } else {

            // Handle duplicates for single barcodes
            if (runCode == 0) {
                // Only mResult, which holds the last result of the frame, is checked; a duplicate
                // returns before the beep, vibration and delivery.
                if (isDuplicate(mResult.barcodeData, mResult.rawSymbology)) {
                    l_decoded = true;
                    return l_decoded;

                }
            }


            // The list is empty when every result was skipped by the duplicate interval; nothing
            // is signalled and decoding continues.
            if (mResults == null || mResults.size() == 0) {
                l_decoded = true;
                return l_decoded;
            }

            playBeep();
            vibrate();


            // Only live frames save the decoded image and notify the listener; for still images
            // the list is dropped after the beep and vibration.
            if (runCode == 0) {
                captureDecodedImage();

                if (CDCamera.shared.decodeListener != null) {
                    if (mResults != null && mResults.size() != 0) {
                        CDCamera.shared.decodeListener.onDecode(mResults.toArray(new CDResult[0]));
                    }
                }
            }
            mResults = null;
        }
        if (statusCode > 0) {
            l_decoded = true;
        }
        return l_decoded;
    }

    /**
     * Wraps the single status result in a list; only live frames reach the listener, so with no
     * barcode found the listener is called for every live frame.
     */
    private void sendResults(int runCode) {
        if (mResults == null)
            mResults = new ArrayList<>();

        mResults.add(mResult);

        if (runCode == 0){
            CDCameraDecodeListener listener = CDCamera.shared.decodeListener;
            if (listener != null) {
                listener.onDecode(mResults.toArray(new CDResult[1]));
            }
        }
        mResults = null;
    }

    /**
     * Runs only when verification is enabled and the frame is at most 1920 by 1080; decodeInternal
     * calls it again whenever the frame size changes.
     */
    private void initVerifier() {
        if (CDPerformanceFeatures.shared.getVerification() != CDPerformanceFeatures.CDVerifier.disable && mCamPreviewWidth <= 1920 && mCamPreviewHeight <= 1080) {
            nativeInit();

            Debug.debug("CDDecoder", "free CRD_InitVerifier Resolution:(" + mCamPreviewWidth + "," + mCamPreviewHeight + ")");

            nativeConfigure(mCamPreviewWidth, mCamPreviewHeight, 177, 177);
            Debug.debug("CDDecoder", "init CRD_InitVerifier:(" + mCamPreviewWidth + "," + mCamPreviewHeight + ")");
        }
    }

    /**
     * Maps a rectangle in preview-view coordinates to camera frame coordinates: adds a vertical
     * offset, divides by the view-to-frame ratio and mirrors or swaps edges by display rotation
     * and camera facing. Unhandled rotations or facings give an all-zero rectangle; exceptions
     * here are caught by applyRegionOfInterest.
     */
    public Rect mapRectToPreview(Rect roi) {

        Rect rect = new Rect();
        ViewGroup vGroup = (ViewGroup) CDCamera.shared.getPreviewView();
        int vWidth = vGroup.getChildAt(0).getWidth();
        int vHeight = vGroup.getChildAt(0).getHeight();

        int top = roi.top;    // measured from the top of camera view rectangle
        int right = roi.right;    // measured from the left of camera view rectangle
        int bottom = roi.bottom; // measured from the top of camera view rectangle
        int left = roi.left;   // measured from the left of camera view rectangle

        int offsetVal = 0;

        // GET ANDROID VIEW INFO - ACCOUNT FOR ACTIONBAR
        WindowManager windowManager = (WindowManager) PrefUtil.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // Get screen height
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (Exception e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        int height = size.y;
        // The expression reduces to the preview view's measured height.
        int heightCorrectionVal = height - (height - CDCamera.shared.getPreviewView().getMeasuredHeight() );

        Size camSize = CDCamera.shared.previewSize;


        // If the height of the camera preview is greater than the view finder
        //set an offset to map video surface area with preview on screen
        if (vHeight > heightCorrectionVal) {
            // Half of the view's excess height over the measured height. Example: view child 2400
            // high, measured 2000, gives an offset of 200.
            offsetVal = (int) ((vHeight - heightCorrectionVal) * 0.5);
        }

        // Calculate ratio between camera feed and view
        float ratio;

        // calculate width ratios and transform if the view width is less than the view height - same for reversed dimensions
        if (vWidth <= vHeight) {

            ratio = (float) vWidth
                    / (float) camSize.getHeight();

        } else {

            ratio = (float) vHeight
                    / (float) camSize.getHeight();
        }


        Rect mapRect = new Rect();
        // Rotation is matched in degrees; any other value leaves mapRect at zero.
        int rotation = CDCamera.shared.getDisplayRotation();

        // Front Cam
        if (CDCamera.shared.getCameraPosition() == CDCamera.CDPosition.front){
            switch (rotation) {
                case 0:
                    mapRect.left = (int) ((vWidth - right) / ratio);
                    mapRect.top = (int) ((top + offsetVal) / ratio);
                    mapRect.right = (int) ((vWidth - left) / ratio);
                    mapRect.bottom = (int) ((bottom + offsetVal) / ratio);
                    break;

                case 90:
                    mapRect.left = (int) ((vHeight - (bottom + offsetVal))/ ratio);
                    mapRect.top = (int) ((vWidth - right	) / ratio );
                    mapRect.right = (int) ((vHeight - (top + offsetVal))	/ ratio );
                    mapRect.bottom = (int) ((vWidth - left	) / ratio );
                    break;

                case 180:
                    mapRect.left = (int)	(left	/ ratio );
                    mapRect.top= (int)((vHeight	- (bottom	+ offsetVal)) / ratio );
                    mapRect.right= (int) (right	/ ratio );
                    mapRect.bottom= (int)((vHeight	- (top	+ offsetVal)) / ratio );
                    break;

                case 270:
                    mapRect.left = (int) 				(top	/ ratio );
                    mapRect.top  = (int)   				(left	/ ratio );
                    mapRect.right = (int) 				(bottom	/ ratio );
                    mapRect.bottom= (int)   			(right	/ ratio );
                    break;
            }
        }

        // Rear Cam
        else if (CDCamera.shared.getCameraPosition() == CDCamera.CDPosition.back){

            switch (rotation) {
                case 0:
                    mapRect.left = (int) (left	/ ratio );
                    mapRect.top = (int) ((top + offsetVal)	/ ratio );
                    mapRect.right= (int) (right	/ ratio );
                    mapRect.bottom= (int) ((bottom + offsetVal)	/ ratio );
                    break;

                case 180:
                    mapRect.left = (int) ((vWidth - right)	/ ratio );
                    mapRect.top = (int) ((vHeight	- (bottom + offsetVal)) / ratio );
                    mapRect.right= (int) ((vWidth - left) / ratio );
                    mapRect.bottom= (int) ((vHeight	- (top + offsetVal)) / ratio );
                    break;

                case 90:
                    mapRect.left = (int) 		(top	/ ratio );
                    mapRect.top = (int) 		((vWidth  - right	) / ratio );
                    mapRect.right = (int) 		(bottom	/ ratio );
                    mapRect.bottom= (int)((vWidth - left	)/ ratio );
                    break;

                case 270:
                    mapRect.left  = (int)((vHeight - (bottom + offsetVal)) / ratio );
                    mapRect.top = (int) (left		/ ratio );
                    mapRect.right= (int)((vHeight - (top + offsetVal)) / ratio );
                    mapRect.bottom= (int) (right	/ ratio );
                    break;
            }
        }
        return mapRect;
    }

    /**
     * Writes the saved first frame on imageHandler under a name built from the current time and an
     * incrementing counter, then clears it so the bitmap is not kept.
     */
    private void captureFirstImage() {
        Debug.verbose("CDDecoder", "captureFirstImageInBuffer()");

        if (mDebugImages && mDebugLevel >= 2 && mSavedFirstBitmap != null) {
            final Bitmap captureFirst = mSavedFirstBitmap;

            // Generate filename
            CharSequence now = DateFormat.format("yyyy-MM-dd HH-mm-ss", new Date());
            final String fileName = String.format(Locale.getDefault(),"%s-%d-Debug Image", now, CDUtilities.imageCount++);
            imageHandler.post(new Runnable() {
                @Override
                public void run() {
                    CDUtilities.saveBitmap(fileName, captureFirst);
                    clearSavedFirstBitmap(CDDecoder.this);
                }
            });
        }
    }

    /**
     * Sends the base value times the barcode count, or times 1 in static mode; an override
     * replaces the base. Example: count 4 with base 50 gives 200, and an override of 30 gives 120.
     */
    private void applyExposure(int value) {
        int multiplier = 1;

        if (mMultipleStaticDecode) {// Multiplier of 1 for static multi-decode
        } else {
            multiplier = mBarcodesToDecode;
        }

        if (mExposureValue > -1){
            nativeSetValue(310, mExposureValue * multiplier);
        } else {
            nativeSetValue(310, value * multiplier);
        }
    }

    /**
     * Maps a frame point to the preview view: scales by the same ratio as mapRectToPreview, then
     * mirrors or swaps axes by rotation and facing and subtracts the offset. Returns null for
     * unhandled rotations or facings.
     */
    public PointF mapPointToPreview(PointF point) {
        ViewGroup vGroup = (ViewGroup)CDCamera.shared.getPreviewView();
        int width = vGroup.getChildAt(0).getWidth();
        int height = vGroup.getChildAt(0).getHeight();

        // get android view info
        WindowManager windowManager = (WindowManager)PrefUtil.getContext().getSystemService(
                Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // Get screen height

        Point size = new Point();
        try {
            display.getSize(size);
        } catch(Exception e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        int h = size.y;
        int heightCorrectionVal= h - (h - CDCamera.shared.getPreviewView().getMeasuredHeight() );

        // If the height of the camera preview is greater than the view finder
        //set an offset to map video surface area with preview on screen
        int offsetVal = 0;

        if(height> heightCorrectionVal){
            offsetVal = (int)((height - heightCorrectionVal)*0.5);
        }

        // calculate width ratios and transform if the view width is less than the view height - same for reversed dimensions
        float ratio;


        CDCamera cp = CDCamera.shared;

        Size cSize;

        cSize = cp.previewSize;

        if(width <= height) {

            ratio = (float) width / cSize.getHeight();

        }else{

            ratio = (float) height / cSize.getHeight();
        }

        // Example: ratio 2 and offset 200 map back-camera point (100,50) at rotation 0 to
        // (200,-100).
        float x = point.x * ratio;
        float y = point.y * ratio;

        int displayRotation = CDCamera.shared.getDisplayRotation();
        if(CDCamera.shared.getCameraPosition() == CDCamera.CDPosition.front){
            switch(displayRotation){
                case 0:
                    // Reduces to (width - x, y - offset): a horizontal mirror for the front
                    // camera.
                    return new PointF(-1.0f * x + width,((-1.0f * y + height) * -1) - (height* -1 + offsetVal));

                case 90:
                    return new PointF(-1.0f * y + width, -1.0f * x + height - offsetVal);

                case 180:
                    return new PointF(1.0f * x + 0, 1.0f * (-1.0f * y + height) - offsetVal);

                case 270:
                    return new PointF(-1.0f * y + width, x - offsetVal);
            }
        }else if(CDCamera.shared.getCameraPosition() == CDCamera.CDPosition.back){
            switch(displayRotation){
                case 0:
                    return new PointF(1.0f * x + 0, 1.0f * y - offsetVal);

                case 90:
                    return new PointF(-1.0f * y + width, x - offsetVal);

                case 180:
                    return new PointF(-1.0f * x + width, -1.0f * y - (height* -1 + offsetVal));

                case 270:
                    return new PointF(-1.0f * y + width, -1.0f * x + height - offsetVal);

            }
        }
        return null;
    }

    /**
     * The key is the text plus the symbology name, so the same text in two symbologies counts
     * twice; with checking off the set is emptied, so turning it back on starts clean.
     */
    private boolean isDuplicate(String key, CDSymbology.CDSymbologyType sym) {
        if (!mCheckDuplicates) {
            // Clear hash on each
            mBarcodeHashSet.clear();
            return false;
        }
        Debug.info("Size: ", String.valueOf(mBarcodeHashSet.size()));
        key = key + CDSymbology.stringFromSymbologyType(sym);
        if (mBarcodeHashSet.contains(key)) {
            return true;
        } else {
            // Remember the first occurrence
            mBarcodeHashSet.add(key);
            return false;
        }
    }

    private Bitmap toBitmap(ByteBuffer yuvBuffer, int width, int height, long timestamp) {
        return toBitmap(yuvBuffer, width, height, timestamp, null, null);
    }

	/**
	 * Rewinds the buffer and turns each of the first width×height bytes into an opaque grey pixel
	 * with the same value in red, green and blue; example 0x80 becomes 0xFF808080. The buffer must
	 * hold at least that many bytes.
	 */
	private Bitmap toBitmap(ByteBuffer yuvBuffer, int width, int height, long timestamp, String barcodeData, String symbology) {

		Debug.debug("CDDecoder", "CAB - width=" + width + " height=" + height);
		long startTime = System.currentTimeMillis();

		((Buffer) yuvBuffer).rewind();

        int size = width * height;

        if (pixels == null || pixels.length != size) {
            pixels =  new int[size];
        }

        // Expand each luminance byte into an opaque grey pixel
        int byteReadIdx = 0;
        for (int y = 0; y < size; y++) {
			int temp = yuvBuffer.get() & 0xFF;
            int pixelValue = 0xFF000000 | temp<<16 | temp<<8 | temp;

            pixels[byteReadIdx++] = pixelValue;
        }

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

		long endTime = System.currentTimeMillis();
		Debug.verbose("CDDecoder", "Bitmap paint time " + (endTime - startTime) + " ms");

		return bitmap;
	}

    /**
     * Posts a task to this decoder's background handler.
     *
     * @param task Task to run on background thread
     */
    public void postBackground(Runnable task) {
        if (backgroundHandler != null) {
            backgroundHandler.post(task);
        } else {
            Debug.error("CDDecoder", "backgroundHandler is null!");
        }
    }

    /**
     * Posts a delayed task to this decoder's background handler.
     *
     * @param task Task to run on background thread
     * @param delayMillis Delay in milliseconds
     */
    public void postBackgroundDelayed(Runnable task, int delayMillis) {
        if (backgroundHandler != null) {
            backgroundHandler.postDelayed(task, delayMillis);
        } else {
            Debug.error("CDDecoder", "backgroundHandler is null!");
        }
    }

    /**
     * Live frames use code mode 0, which is subject to the decoding gate.
     */
    public void decodeFrame(ByteBuffer imageSrc, int width, int height, int imageFormat) {
        decodeInternal(imageSrc, width, height, imageFormat, 0);
    }

    // Pass into frames (code mode 0) or images (code mode 1)
    private void decodeInternal(ByteBuffer pCameraFrame, int pFrameWidth, int pFrameHeight, int pFrameFormat, int pCodeMode) {
        // Pushes settings and the frame to the engine, runs the native decode and dispatches by
        // status. The size check, fresh result objects and verifier setup happen before any gate,
        // so even frames that are dropped update them.
        int l_result = -100;

        if (mCamPreviewHeight != pFrameHeight
                || mCamPreviewWidth != pFrameWidth) {
            mCamPreviewWidth = pFrameWidth;
            mCamPreviewHeight = pFrameHeight;
            initVerifier();
        }

        mResult = new CDResult(); // Clear last data
        mResults = new ArrayList<>();

        // Check that the decoder is initialized

        if (mInstance == null)
            return;

        if(pCameraFrame == null)
            return;

        // Live frames are dropped while decoding is off; still images always go on.
        if (!getDecoding() && pCodeMode == 0)
            return;

        LicenseRenewer.instance.check(0);
        long startTime = System.currentTimeMillis();

        // Still images validate the licence on every call.
        if (pCodeMode == 1) {
            // Image decodes check the license here
            CDLicense.shared.validateLicense();
        }

        // Reset position in byte buffer
        ((Buffer) pCameraFrame).rewind();

        // AGC runs only for live frames: MODE1 waits for the ISO counter to reach the delay, MODE2
        // for both counters. applyFirstFrameSettings resets both to 0, so the next run waits until
        // they reach the delay again.
        AgcStats ag = AgcStats.getInstance();
        if (pCodeMode == 0 ) {
            CDCamera cps = CDCamera.shared;
            if (cps.getAGCMode() != CDCamera.CDAGCMode.DISABLE) {
                // Test for AGCMODE1
                if(cps.getAGCMode() == CDCamera.CDAGCMode.MODE1 ){
                    Log.e("CDDecoder", "agc decode iso count:" + ag.isoCount);
                    Log.e("CDDecoder", "agc decode iso count delay:" + cps.getAGCDelay());

                    if(ag.isoCount >= cps.getAGCDelay()){
                        applyFirstFrameSettings(pCameraFrame, pFrameWidth, pFrameHeight, pFrameFormat);
                    }
                }else if(cps.getAGCMode() == CDCamera.CDAGCMode.MODE2 ){
                    if(ag.isoCount >= cps.getAGCDelay() &&
                            ag.exposureCount >= cps.getAGCDelay()){
                        applyFirstFrameSettings(pCameraFrame, pFrameWidth, pFrameHeight, pFrameFormat);
                    }
                }else {
                    cps.getAGCMode();
                }
            }
        }

		// Frame buffer, width, height and format are sent before each decode, followed by the
		// remaining settings.
		nativeSetBuffer(0, pCameraFrame);

		nativeSetValue(1, pFrameWidth);
		nativeSetValue(2, pFrameHeight);
		nativeSetValue(3, pFrameFormat);

        nativeSetValue(311, mGainMode);

        nativeSetValue(35, CDPerformanceFeatures.shared.getVerification().ordinal());

        // The region is pushed only while set; clearing it zeroes the engine values once in
        // applyRegionOfInterest.
        if (mRegionOfInterestSet){
            nativeSetValue(306, mRegionOfInterest.left);
            nativeSetValue(307, mRegionOfInterest.top);
            nativeSetValue(308,	mRegionOfInterest.width());
            nativeSetValue(309, mRegionOfInterest.height());

            nativeSetFlag(350, mDecChkRoiRel);

        }

        // CDCodeWordsEnableNative
        nativeSetValue(268,	mDisableCodewords?1:0);

        // Packs half the width into the upper 16 bits and half the height into the lower 16.
        // Example: 1280×720 gives (640<<16)|360 = 41943400; each half must stay below 65536.
        nativeSetValue(314, ((pFrameWidth / 2) << 16) | (pFrameHeight / 2));

        nativeSetValue(313, mDebugLevel * 100);

        if (pCodeMode == 0) { // Live camera frame
            Debug.verbose("CDDecoder", "Starting decode");

            // 1080p and 2160p frames use a base exposure of 100, all other resolutions 50.
            CDCamera.CDResolution res = CDCamera.shared.resolution;
            if (res == CDCamera.CDResolution.res1920x1080 || res == CDCamera.CDResolution.res3840x2160) {
                applyExposure(100);
            } else {
                applyExposure(50);
            }

            if(mDebugImages && mDebugLevel >= 2) {
                mFirstBitmap = toBitmap(pCameraFrame, pFrameWidth, pFrameHeight, 0);

                // The pre-increment runs only in first mode, so the frame is saved only when the
                // count goes from 0 to 1.
                if (mImageSavingMode == CDImageSaving.first && ++mFirstFrameCount ==1) {
                    mSavedFirstBitmap = toBitmap(pCameraFrame, pFrameWidth, pFrameHeight, 0);
                    captureFirstImage();
                }
            } else {
                mFirstBitmap=null;
            }

            // Live and still paths both wrap the native call in the lock and choose the argument
            // by mBarcodeMultiDecode.
            mDecodeLock.close();

            if (!mBarcodeMultiDecode) {
                nativeGetInt(mBarcodesToDecode);
                l_result = nativeCall(0);
            } else {
                // Force exit after expected amount
                nativeGetInt(mBarcodesToDecode);
                l_result = nativeCall(mBarcodesToDecode);
            }
            mDecodeLock.open();

            Debug.debug("CDDecoder", "CRD_DecodeMulti returns - " + l_result);
        }

        // Still image
        if (pCodeMode == 1) {
            applyExposure(100);

            mDecodeLock.close();
            if (!mBarcodeMultiDecode) {
                nativeGetInt(mBarcodesToDecode);
                l_result = nativeCall(0);
            }
            else {
                // Force exit after expected amount
                nativeGetInt(mBarcodesToDecode);
                l_result = nativeCall(mBarcodesToDecode);
            }
            mDecodeLock.open();

            Debug.debug("CDDecoder", "CRD_DecodeMulti returns - " + l_result);
        }

		// Make sure this wasn't stopped while the decode was in progress
        if (!getDecoding() && pCodeMode == 0)
			return;

		long endTime = System.currentTimeMillis();
		Debug.verbose("CDDecoder", "Decode time " + (endTime - startTime) + " ms");

		Debug.verbose("CDDecoder", "Decode successful status code " + l_result);

        // Only live frames update the stored decode time used for debug bitmaps.
        if(pCodeMode == 0) {
            // store decode time
            mDecodeTime = endTime - startTime;
        }

		// Statuses 1 to 899 are result counts; 0, 999 and 900 upwards go to the status branch
		// below.
		if(l_result>0 && l_result<900) { // successful decode

            boolean l_decoded;

            // A single-barcode session closes the gate after its first success unless static
            // multi-decode or a duplicate interval keeps it open.
            if(!mMultipleStaticDecode && mDuplicateInterval <= 0) {
                mDecoding = false;
            }


            Debug.verbose("CDDecoder", "Decode successful");
            mResult.status= CDResult.CDDecodeStatus.success;

			mSuccessCount++;
			mExecutionCount++;

            Debug.error("ExecutionCount: ", String.valueOf(mExecutionCount));

            l_decoded = processResults(pCameraFrame, pFrameWidth, pFrameHeight, l_result, pCodeMode);
            // A true result returns early, resetting the first-frame counter and, for live frames,
            // the state.
            if (l_decoded) {
                mFirstFrameCount = 0;
                if (pCodeMode == 0) {
                    decodeState = 1;
                }
                return;
            }
		} else {
            // Each known code gives one result with its own status; any other code is sent with
            // the status a new CDResult starts with.
            if(l_result==999) {
                Debug.verbose("CDDecoder", "DECODE_QUIT");
                mResult.status= CDResult.CDDecodeStatus.noDecode;
                sendResults(pCodeMode);
			}else if(l_result==900) {
                Debug.error("CDDecoder", "ERR_INVALID_HANDLE");
                mResult.status= CDResult.CDDecodeStatus.internal;
                sendResults(pCodeMode);
			}else if(l_result==901) {
                Debug.error("CDDecoder", "ERR_INSUFFICIENT_MEMORY");
                mResult.status= CDResult.CDDecodeStatus.internal;
                sendResults(pCodeMode);
			}else if(l_result==902) {
                Debug.error("CDDecoder", "ERR_INVALID_PROPERTY");
                mResult.status= CDResult.CDDecodeStatus.internal;
                sendResults(pCodeMode);
			}else if(l_result==903) {
                Debug.error("CDDecoder", "ERR_INVALID_VALUE");
                mResult.status= CDResult.CDDecodeStatus.internal;
                sendResults(pCodeMode);
			}else if(l_result==904) {
                Debug.error("CDDecoder", "ERR_RESERVED_1");
                mResult.status= CDResult.CDDecodeStatus.internal;
                sendResults(pCodeMode);
			}else if(l_result==905) {
                Debug.error("CDDecoder", "ERR_NO_SYMBOLOGY_ENABLED");
                mResult.status= CDResult.CDDecodeStatus.noSymbologyEnabled;
                sendResults(pCodeMode);
			}else if(l_result==906) {
                Debug.error("CDDecoder", "ERR_MULTICODE_UNSUPPORTED");
                mResult.status= CDResult.CDDecodeStatus.multiCodeNotSupported;
                sendResults(pCodeMode);
			}else if(l_result==908) {
                Debug.error("CDDecoder", "ERR_RESERVED_3");
                mResult.status= CDResult.CDDecodeStatus.licenseExpired;
                sendResults(pCodeMode);
			}else if(l_result==909) {
                Debug.error("CDDecoder", "ERR_UNLICENSED_PROPERTY");
                mResult.status= CDResult.CDDecodeStatus.unLicensedProperty;
                sendResults(pCodeMode);
			}else if(l_result==910) {
                Debug.error("CDDecoder", "ERR_DEBUG_USB_KEY_NOT_FOUND");
                mResult.status= CDResult.CDDecodeStatus.usbKeyNotFound;
                sendResults(pCodeMode);
			}else if(l_result==911) {
                Debug.error("CDDecoder", "ERR_VERIFIER_UNSUPPORTED");
                mResult.status= CDResult.CDDecodeStatus.verifierNotSupported;
                sendResults(pCodeMode);
			}else if(l_result==912) {
                Debug.error("CDDecoder", "ERR_LICENSE_COUNT_EXCEEDED");
                mResult.status= CDResult.CDDecodeStatus.licenseCountExceeded;
                sendResults(pCodeMode);
			}else if(l_result==913) {
                Debug.error("CDDecoder", "ERR_ROI_TOO_BIG_For_PreProcZoomROI");
                mResult.status= CDResult.CDDecodeStatus.roiTooBigForPreProcZoomROI;
                sendResults(pCodeMode);
			}else if(l_result==0) {
                // No barcode found
                mResult.status= CDResult.CDDecodeStatus.noDecode;
                sendResults(pCodeMode);
				   Debug.verbose("CDDecoder", "SEARCH_COMPLETED");

			}else {
                sendResults(pCodeMode);

            }

		}

        if (pCodeMode == 0) {
            decodeState = 1; // Allow next to decode
        }
	}

    /**
     * Runs only in firstDecoded mode, writing the bitmap set by processResults on imageHandler and
     * then clearing it.
     */
    private void captureDecodedImage() {
        Debug.verbose("CDDecoder", "captureDecodedImageInBuffer()");

        if (mDebugImages && mDebugLevel >=2 && mImageSavingMode == CDImageSaving.firstDecoded && mDecodedBitmap != null) {
            final Bitmap captureDecode = mDecodedBitmap;
            // Generate filename
            CharSequence now = DateFormat.format("yyyy-MM-dd HH-mm-ss", new Date());
            final String fileName = String.format(Locale.getDefault(),"%s-%d-Decoded Image", now, CDUtilities.imageCount++);
            imageHandler.post(new Runnable() {
                @Override
                public void run() {
                    CDUtilities.saveBitmap(fileName, captureDecode);
                    clearDecodedBitmap(CDDecoder.this);
                }
            });
        }
    }

    /**
     * Resets both AGC counters, sends the frame to a separate buffer slot and passes width/4,
     * height/4, width/2 and height/2, which for 1280×720 are 320, 180, 640 and 360. The first call
     * ever reads one value and later calls another, and the result becomes the gain input.
     */
    private void applyFirstFrameSettings(ByteBuffer pCameraFrame, int pFrameWidth, int pFrameHeight, int pFrameFormat) {
		AgcStats ag = AgcStats.getInstance();
		ag.isoCount=0;
        ag.exposureCount=0;
		int ltemp;

        nativeSetBuffer(50, pCameraFrame);
        nativeSetValue(51, pFrameWidth);
        nativeSetValue(52, pFrameHeight);
        nativeSetValue(53, pFrameFormat);

        nativeSetValue(302, pFrameWidth/4);
        nativeSetValue(303, pFrameHeight/4);
        nativeSetValue(304, pFrameWidth/2);
        nativeSetValue(305, pFrameHeight/2);

        if(ag.frameCount == 0){
            ltemp =  nativeSetValue2(28, 0);
        }else{
            ltemp =  nativeSetValue2(29, 0);
        }
        ag.frameCount++;
        applyGain(ltemp);
    }

    private byte[] nativeReadBytesAt(int key, int length) {
    	byte[] values;
    	values = NativeLib.instance.b(key, length);
		return values;
    }

    private int nativeGetInt(int type) {
        return(int)NativeLib.instance.b(type);
    }

    /**
     * An all-zero rectangle clears the region and always leaves the reset flag false. Otherwise
     * the region is mapped by the capture transform for CameraX or auto-select, by
     * mapRectToPreview for Camera1 or Camera2, or kept as given; any exception while mapping keeps
     * it as given. Unmapped paths store the caller's Rect object itself.
     */
    public void applyRegionOfInterest(Rect rect, boolean magnify, boolean relativeMap, boolean simpleROI) {

        mDecChkRoiMapToPreview = relativeMap;
        mDecChkRoiRel = magnify;
        mDecChkRoiReset = simpleROI;


        if (rect.top == 0 && rect.bottom == 0 && rect.right == 0 && rect.left == 0){
            // Clear ROI
            mRegionOfInterestSet = false;
            mRegionOfInterest = rect;

            nativeSetValue(306,	0); //X
            nativeSetValue(307,	0);	//Y
            nativeSetValue(308,	0);	//Width
            nativeSetValue(309,	0);	//Height

            if (simpleROI) {
                mDecChkRoiReset = false;
            }

        } else {

            if (mDecChkRoiMapToPreview && CDCamera.shared != null) {
                // map ROI from image to preview
                try {
                    if (CDCamera.shared.getCameraAPI() ==  CDCamera.CDCameraAPI.cameraX || (CDCamera.shared.getCameraAPI() == CDCamera.CDCameraAPI.autoSelect && CDCamera.shared.captureTransform != null)) {
                        // If camerax used, apply capture transform
                        RectF baseRect = new RectF(rect.left, rect.top, rect.right, rect.bottom);

                        CDCamera.shared.captureTransform.mapRect(baseRect);

                        mRegionOfInterest = new Rect((int)baseRect.left,(int)baseRect.top,(int)baseRect.right,(int)baseRect.bottom);

                    } else if (CDCamera.shared.getCameraAPI() == CDCamera.CDCameraAPI.camera2 || CDCamera.shared.getCameraAPI() == CDCamera.CDCameraAPI.camera1 ) {
                        // If camera1 or camera2 used apply digitizer
                        mRegionOfInterest = mapRectToPreview(rect);
                    } else {
                        mRegionOfInterest = rect;
                    }
                } catch (Exception e) {
                    mRegionOfInterest = rect;
                }

            } else {
                mRegionOfInterest = rect;
            }
            mRegionOfInterestSet = true;
        }
    }

    /**
     * Returns the index with the smallest distance, keeping the lower index on a tie. Example: 5
     * gives index 2 (value 4), and 6, equally close to 4 and 8, also gives index 2.
     */
    private int closestIsoIndex(double isoTime) {
        int index = 0;
        double min = Math.abs(mISOValues[index] - isoTime);

        for (int i = 0; i < mISOValues.length; i++) {
            double m = Math.abs(mISOValues[i] - isoTime);
            if (m < min) {
                min = m;
                index = i;
            }
        }
        return index;
    }

    /**
     * Parses the camera id as the base gain and applies the chosen formula. Example with base 2:
     * METHOD3 at 100 gives 100×100×2/(200×50) = 2, and METHOD1 at 50 gives 0.5. The first and last
     * supported values are used as the lower and upper bounds.
     */
    private void applyGain(float agcgain) {
        float aeTemp;

        CDCamera cps = CDCamera.shared;

        float defGain = Float.parseFloat(cps.getCameraId());
        double exposureTime = cps.getTimestamp() / 1000000.0;
        int isoValue = closestIsoIndex(exposureTime);

        if (mGain1 == GainMethod.METHOD1){
            aeTemp = (float) (defGain * ((agcgain) / 100) * ((agcgain) / 100));
        } else if (mGain1 == GainMethod.METHOD2){
            aeTemp = (float) (((agcgain) / 100) * defGain);
        } else if (mGain1 == GainMethod.METHOD3){
            aeTemp = (float) (((agcgain) * (agcgain)) * defGain / ((agcgain + 100) * 50));
        } else {
            aeTemp = 0;
        }

        ArrayList<String> gainList = cps.getSupportedValues();
        float upperGain = Float.parseFloat(gainList.get(gainList.size() - 1));
        float lowerGain = Float.parseFloat(gainList.get(0));

        if(cps.getAGCMode() == CDCamera.CDAGCMode.MODE1) {
            if (aeTemp < lowerGain){
                aeTemp = lowerGain;
            }else if (aeTemp > upperGain){
                aeTemp = upperGain;
            }
        } else if(cps.getAGCMode() == CDCamera.CDAGCMode.MODE2) {
            // MODE2 trades gain for a rung of the ladder: below the bound it steps down and
            // doubles, above it steps up and halves. Example with bounds 1 to 16: gain 20 at index
            // 3 becomes 10 at index 4.
            if(aeTemp < lowerGain) {
                if(isoValue > 0) {
                    isoValue--;
                    aeTemp = aeTemp * 2;

                    if(aeTemp < lowerGain) {
                        aeTemp = lowerGain;
                    }
                } else {
                    aeTemp = lowerGain;
                }
            } else if(aeTemp > upperGain) {
                if(isoValue < mISOValues.length - 1) {
                    isoValue++;
                    aeTemp = aeTemp / 2;

                    if(aeTemp > upperGain) {
                        aeTemp = upperGain;
                    }
                } else {
                    aeTemp = upperGain;
                }
            } else {
                // Inside the range, gain is doubled and the rung lowered whenever the doubled
                // value still fits.
                float temp = aeTemp * 2;

                if(temp <= upperGain && isoValue > 0) {
                    --isoValue;
                    aeTemp = temp;
                }
            }
        } else {
            cps.getAGCMode();
        }
        // The gain is truncated to an integer before being sent as text.
        cps.setExposureFromString(String.valueOf((int) aeTemp));
        mAGCgain = aeTemp;

        if(cps.getAGCMode() == CDCamera.CDAGCMode.MODE2) {
            // MODE2 sets the exposure to the chosen rung times 1,000,000, for example 16 gives
            // 16000000.
            cps.setExposureValue((long) (mISOValues[isoValue] * 1000000.0));
            mAGCTimeStamp = (long) (mISOValues[isoValue] * 1000000.0);
        }
    }

	private int nativeConfigure(int width, int height, int xff, int xff1) {
		return NativeLib.instance.a(width, height, xff, xff1);
	}

	private int nativeInit() {
		return NativeLib.instance.a();
	}

	/**
	 * Used as a query throughout: callers pass 0 and use the returned int.
	 */
	private int nativeSetValue2(int type, int number) {
    	return(int)NativeLib.instance.a(type, number);
    }

	/**
	 * Booleans are sent as 1 or 0 under the given key.
	 */
	private int nativeSetFlag(int type, boolean value) {
		int result = NativeLib.instance.d(type, value ? 1 : 0);
		return result;
	}

    private int nativeSetValue(int type, int number) {
    	int result = NativeLib.instance.d(type, number);
		return result;
    }

    /**
     * Callers pass a key and a result index to read one value of that result.
     */
    private int nativeGetValue(int idx, int type) {
    	int result = NativeLib.instance.c(idx, type);
		return result;
    }

    private int nativeSetBuffer(int type, ByteBuffer pCameraFrame) {
    	int result = NativeLib.instance.a(type,pCameraFrame);
		return result;
    }

    /**
     * Its return value is the decode status that decodeInternal interprets.
     */
    private int nativeCall(int type) {
    	int result = NativeLib.instance.a(type);
		return result;
    }

	/**
	 * Reads length bytes for the given key and result index.
	 */
	private byte[] nativeReadBytes(int type, int length , int codeIndex) {
		byte[] byteArray  = NativeLib.instance.a(type, length, codeIndex);
		return byteArray;
	}
}
