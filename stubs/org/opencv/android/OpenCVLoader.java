/*
 * Stand-in for OpenCV's OpenCVLoader (org.opencv:opencv): OpenCV's native library exists only as
 * Android builds, so it can't load on the JVM here. The stand-in classes are plain Java, so there
 * is nothing to load.
 */
package org.opencv.android;

public class OpenCVLoader {
    public static boolean initDebug() {
        return true;
    }
}
