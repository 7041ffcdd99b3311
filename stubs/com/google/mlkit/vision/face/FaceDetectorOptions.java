/*
 * Stand-in for ML Kit face detection's options (com.google.mlkit:face-detection, not served).
 * The stand-in detector keeps them but they change nothing. Only the members the app's code calls.
 */
package com.google.mlkit.vision.face;

public final class FaceDetectorOptions {
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int PERFORMANCE_MODE_FAST = 1;

    final int performanceMode;
    final int landmarkMode;
    final int classificationMode;

    private FaceDetectorOptions(int performanceMode, int landmarkMode, int classificationMode) {
        this.performanceMode = performanceMode;
        this.landmarkMode = landmarkMode;
        this.classificationMode = classificationMode;
    }

    public static final class Builder {
        private int performanceMode = PERFORMANCE_MODE_FAST;
        /**
         * Landmark and classification modes both start at 0 here, while ML Kit's builder starts
         * them at its NONE constants, which are 1.
         */
        private int landmarkMode;
        private int classificationMode;

        public Builder setPerformanceMode(int mode) {
            performanceMode = mode;
            return this;
        }

        public Builder setLandmarkMode(int mode) {
            landmarkMode = mode;
            return this;
        }

        public Builder setClassificationMode(int mode) {
            classificationMode = mode;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(performanceMode, landmarkMode, classificationMode);
        }
    }
}
