/*
 * Stand-in for OpenCV's MatOfDouble (org.opencv:opencv): OpenCV's native library exists only as
 * Android builds, so it can't load on the JVM here. A Mat that receives one-channel double results
 * (Core.meanStdDev). Only the members the app's code calls.
 */
package org.opencv.core;

public class MatOfDouble extends Mat {
    public MatOfDouble() {}
}
