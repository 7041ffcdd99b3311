package com.quasavex;

/**
 * Counters and last camera values of the automatic gain control (CDCamera.CDAGCMode), shared by
 * the camera backends, which count frames and keep the capture values, and CDDecoder, which
 * applies a new gain when enough frames were counted.
 */
class AgcStats {
    private static AgcStats instance;

    int frameCount;
    int secondaryFrameCount;
    int mode2FrameCount;
    int isoCount;
    int exposureCount;
    int sensitivity;
    long exposureTime;
    int exposureCompensation;

    static synchronized AgcStats getInstance() {
        if (instance == null) {
            instance = new AgcStats();
        }
        return instance;
    }
}
