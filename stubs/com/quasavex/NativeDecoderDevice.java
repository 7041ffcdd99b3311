/*
 * Stand-in for the barcode SDK's native decoder library (the JNI .so behind com.quasavex.NativeLib,
 * built for Android devices only, so it can't load here). NativeLib's native methods are answered
 * by these methods instead. It is a device that decodes nothing: it keeps the settings and buffers
 * it is given and reads them back, and the licence key check always refuses (the licence server
 * can't be reached, and no key is accepted): no features are licensed and no expiry date is known,
 * and a decode call, unlicensed, answers the licence error (LICENSE_ERROR) instead of a code. The
 * licence check of CDLicense stays in force.
 *
 * Keys used by the SDK's callers: 36 customer id, 37 licence key (setBuffer); 99 unlock and 8 mode
 * (setValue); 33 expiry, 34 licensed performance flags, 41/42 licensed symbologies (getValue);
 * 0 camera frame (setBuffer); 398/399 debug text length/bytes; 4xx per-result values.
 */
package com.quasavex;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class NativeDecoderDevice {
    /** setBuffer(37, key) answer: the licence key is refused (read by CDLicense as "invalid"). */
    public static final int LICENSE_REFUSED = 1;
    /** decode answer without an accepted licence: the code CDDecoder reports as licenseExpired. */
    public static final int LICENSE_ERROR = 908;
    private static final int KEY_LICENSE = 37;

    private static final Map<Long, Long> values = new HashMap<>();
    private static final Map<Integer, byte[]> buffers = new HashMap<>();

    private NativeDecoderDevice() {}

    private static long slot(int key, int index) {
        return ((long) key << 32) | (index & 0xffffffffL);
    }

    /** Starts the decoder: forgets every value set before. */
    public static synchronized int init() {
        values.clear();
        return 0;
    }

    public static synchronized int configure(int width, int height, int regionWidth, int regionHeight) {
        values.put(slot(1, 0), (long) width);
        values.put(slot(2, 0), (long) height);
        return 0;
    }

    public static synchronized int setValue(int key, int value) {
        values.put(slot(key, 0), (long) value);
        return 0;
    }

    /** The value set for key (index 0) or per result index; 0 when none was set. */
    public static synchronized int getValue(int key, int index) {
        Long v = values.get(slot(key, index));
        return v == null ? 0 : v.intValue();
    }

    public static synchronized long getLong(int key) {
        Long v = values.get(slot(key, 0));
        return v == null ? 0L : v;
    }

    /** CRD_Get(group, key, data): the group (1) is the only one the SDK uses. */
    public static int crdGet(int group, int key, int data) {
        return getValue(key, data);
    }

    public static int crdSet(int group, int key, int value) {
        return setValue(key, value);
    }

    public static synchronized int crdSet(int group, int key, ByteBuffer data) {
        buffers.put(key, copy(data));
        return 0;
    }

    /** Keeps the buffer; for the licence key (37) answers LICENSE_REFUSED, whatever the key. */
    public static synchronized int setBuffer(int key, ByteBuffer data) {
        buffers.put(key, copy(data));
        if (key == KEY_LICENSE) return LICENSE_REFUSED;
        return 0;
    }

    /** Decodes the frame last set with setBuffer(0, ...): no licence key was accepted, so none is read. */
    public static synchronized int decode(int maxCodes) {
        return LICENSE_ERROR;
    }

    /** length bytes of the buffer kept for key (zeros past its end). */
    public static synchronized byte[] readBytes(int key, int length, int index) {
        byte[] out = new byte[Math.max(0, length)];
        byte[] kept = buffers.get(key);
        if (kept != null) System.arraycopy(kept, 0, out, 0, Math.min(kept.length, out.length));
        return out;
    }

    private static byte[] copy(ByteBuffer data) {
        if (data == null) return new byte[0];
        ByteBuffer d = data.duplicate();
        byte[] b = new byte[d.remaining()];
        d.get(b);
        return b;
    }
}
