package com.quasavex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Size;
import android.view.WindowManager;

import com.quasavex.internal.Debug;
import com.quasavex.utils.PrefUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

/** Helpers of the SDK: conversions, sizes and orientation, debug images, licence and config codes. */
class CDUtilities {
    /** Counts the debug images saved, for their file names. */
    static int imageCount = 0;

    static ByteBuffer toByteBuffer(char[] chars) {
        return ByteBuffer.wrap(new String(chars).getBytes(StandardCharsets.UTF_8));
    }

    static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8).trim();
    }

    static String decodeString(byte[] data, String encoding) {
        return new String(data, Charset.forName(encoding));
    }

    /** The int whose bytes are b1 (highest) to b4 (lowest). */
    static int bytesToInt(byte b1, byte b2, byte b3, byte b4) {
        return ((b1 & 0xff) << 24) | ((b2 & 0xff) << 16) | ((b3 & 0xff) << 8) | (b4 & 0xff);
    }

    /*
     * The native library's symbology numbers and licence flag bits are not named anywhere in the
     * SDK's code, and CDSymbologyType holds only the types the code names: a decoded symbology
     * reads as undefined, and the licence flags grant no type.
     */
    static CDSymbology.CDSymbologyType linearSymbologyType(int code) {
        return CDSymbology.CDSymbologyType.undefined;
    }

    static CDSymbology.CDSymbologyType twoDSymbologyType(int code) {
        return CDSymbology.CDSymbologyType.undefined;
    }

    static HashSet<CDSymbology.CDSymbologyType> group1Symbologies(int flags, boolean keepSymbologies) {
        return new HashSet<>();
    }

    static HashSet<CDSymbology.CDSymbologyType> group2Symbologies(int flags, boolean keepSymbologies) {
        return new HashSet<>();
    }

    /** A scanned configuration code: its settings format is not known to the SDK's code here. */
    static void applyConfigCode(String code) {
        Debug.info("CDUtilities", "configuration code not applied: " + code);
    }

    /** The quoted value that follows the CDSDKLIC name in a licence code, or "" without one. */
    static String extractLicenseKey(String code) {
        int name = code.indexOf("CDSDKLIC\"");
        if (name < 0) return "";
        int start = code.indexOf('"', name + "CDSDKLIC\"".length());
        int end = start < 0 ? -1 : code.indexOf('"', start + 1);
        return end < 0 ? "" : code.substring(start + 1, end);
    }

    /** Saves a debug image as fileName.jpg in the app's external files folder. */
    static void saveBitmap(String fileName, Bitmap bitmap) {
        File file = new File(PrefUtil.getContext().getExternalFilesDir(null), fileName + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Debug.error("CDUtilities", "saveBitmap: " + e.getMessage());
        }
    }

    static Size sizeForResolution(CDCamera.CDResolution resolution) {
        switch (resolution) {
            case res3840x2160:
                return new Size(3840, 2160);
            case res1920x1080:
                return new Size(1920, 1080);
            case res640x360:
                return new Size(640, 360);
            case res1280x720:
            default:
                return new Size(1280, 720);
        }
    }

    /** The camera's preview size nearest to width x height, or null when it lists none. */
    static Size getBestPreviewSize(Camera camera, int width, int height) {
        Camera.Size best = null;
        for (Camera.Size s : camera.getParameters().getSupportedPreviewSizes()) {
            if (best == null || Math.abs(s.width - width) + Math.abs(s.height - height)
                    < Math.abs(best.width - width) + Math.abs(best.height - height)) {
                best = s;
            }
        }
        return best == null ? null : new Size(best.width, best.height);
    }

    /** The display's rotation (Surface.ROTATION_0 to ROTATION_270). */
    static int getDisplayRotation() {
        WindowManager wm = (WindowManager) PrefUtil.getContext().getSystemService(Context.WINDOW_SERVICE);
        return wm == null ? 0 : wm.getDefaultDisplay().getRotation();
    }

    private static boolean turned(CDCameraBackend backend) {
        int orientation = backend.getDisplayOrientation();
        return orientation == 90 || orientation == 270;
    }

    /** The size as the camera image is shown: width and height swap when it is turned by 90 or 270. */
    static Size orientSize(Size size, CDCameraBackend backend) {
        if (size == null || !turned(backend)) return size;
        return new Size(size.getHeight(), size.getWidth());
    }

    static Rect orientRect(Rect rect, CDCameraBackend backend) {
        if (!turned(backend)) return rect;
        return new Rect(rect.top, rect.left, rect.bottom, rect.right);
    }
}
