package com.quasavex;

import java.nio.ByteBuffer;

/**
 * The bridge to the SDK's native decoder library: settings and buffers go in by number (for
 * example 36 customer id, 37 licence key, 0 camera frame, 1/2/3 frame width/height/format), a
 * decode call returns the number of codes found, and the results are read back by number and
 * result index. The native library itself is the device stand-in NativeDecoderDevice (stubs/).
 * CDLicense and CDPerformanceFeatures call it through {@link #shared}, CDDecoder through
 * {@link #instance}.
 */
public final class NativeLib {
    public static final NativeLib shared = new NativeLib();
    public static final NativeLib instance = shared;

    private NativeLib() {
    }

    /** Starts the decoder. */
    public int a() {
        return NativeDecoderDevice.init();
    }

    /** Sets up the decoder (verifier) for frames of width x height. */
    public int a(int width, int height, int regionWidth, int regionHeight) {
        return NativeDecoderDevice.configure(width, height, regionWidth, regionHeight);
    }

    /** Decodes the frame set last (buffer 0); returns the number of codes found or an error code. */
    public int a(int maxCodes) {
        return NativeDecoderDevice.decode(maxCodes);
    }

    /** The decoder's value for key (index 0 for the decoder's own values). */
    public int a(int key, int index) {
        return NativeDecoderDevice.getValue(key, index);
    }

    public int a(int key, ByteBuffer data) {
        return NativeDecoderDevice.setBuffer(key, data);
    }

    /** length bytes of the value key of result index. */
    public byte[] a(int key, int length, int index) {
        return NativeDecoderDevice.readBytes(key, length, index);
    }

    /** The decoder's long value for key. */
    public long b(int key) {
        return NativeDecoderDevice.getLong(key);
    }

    /** length bytes of the decoder's value key. */
    public byte[] b(int key, int length) {
        return NativeDecoderDevice.readBytes(key, length, 0);
    }

    /** The value key of result index. */
    public int c(int key, int index) {
        return NativeDecoderDevice.getValue(key, index);
    }

    public int d(int key, int value) {
        return NativeDecoderDevice.setValue(key, value);
    }

    public int getValue(int key, int index) {
        return NativeDecoderDevice.getValue(key, index);
    }

    public int setValue(int key, int value) {
        return NativeDecoderDevice.setValue(key, value);
    }

    public int setBuffer(int key, ByteBuffer data) {
        return NativeDecoderDevice.setBuffer(key, data);
    }

    public int CRD_Get(int group, int key, int data) {
        return NativeDecoderDevice.crdGet(group, key, data);
    }

    public int CRD_Set(int group, int key, int value) {
        return NativeDecoderDevice.crdSet(group, key, value);
    }

    public int CRD_Set(int group, int key, ByteBuffer data) {
        return NativeDecoderDevice.crdSet(group, key, data);
    }
}
