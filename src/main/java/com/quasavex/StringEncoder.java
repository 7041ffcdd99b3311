package com.quasavex;

import java.nio.ByteBuffer;

/** Turns the strings the SDK hands to the native library (customer id, licence key) into bytes. */
class StringEncoder {
    static ByteBuffer toByteBuffer(String text) {
        return CDUtilities.toByteBuffer(text.toCharArray());
    }
}
