package com.quasavex.listeners;

import com.quasavex.CDResult;

/** Receives the results of each decode of a camera frame (CDCamera.startCamera). */
public interface CDCameraDecodeListener {
    void onDecode(CDResult[] results);
}
