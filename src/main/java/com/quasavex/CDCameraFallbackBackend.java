package com.quasavex;

/**
 * The backend CDCamera builds for CDCameraAPI.autoSelect and cameraX. The SDK's code holds no
 * other camera backend than Camera1 and Camera2, so the fallback is the Camera1 backend, which
 * every device with a camera offers.
 */
class CDCameraFallbackBackend extends CDCamera1 {
    CDCameraFallbackBackend(CDCamera owner) {
        super(owner);
    }
}
