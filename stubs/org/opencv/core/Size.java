/*
 * Stand-in for OpenCV's Size (org.opencv:opencv): OpenCV's native library exists only as Android
 * builds, so it can't load on the JVM here. Size() is the empty size (0 x 0), which tells
 * Imgproc.resize to scale by its factors instead.
 */
package org.opencv.core;

public class Size {
    public double width;
    public double height;

    public Size() {}
}
