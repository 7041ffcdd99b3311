/*
 * Stand-in for ML Kit face detection's entry point (com.google.mlkit:face-detection, not served).
 * It is a detector, not a renderer: every image gets the same number of faces, set with
 * setFaceCount (by a test), one by default. Only the members the app's code calls, plus that.
 */
package com.google.mlkit.vision.face;

public final class FaceDetection {
    private static volatile int faceCount = 1;

    private FaceDetection() {}

    /** How many faces the detectors find in each image from now on. */
    public static void setFaceCount(int count) {
        faceCount = count;
    }

    static int faceCount() {
        return faceCount;
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
