/*
 * Stand-in for ML Kit's face detector (com.google.mlkit:face-detection, not served): process
 * answers with FaceDetection's face count, each face covering the whole image.
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.util.ArrayList;
import java.util.List;

public final class FaceDetector {
    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        List<Face> faces = new ArrayList<>();
        int n = FaceDetection.faceCount();
        for (int i = 0; i < n; i++) faces.add(new Face(new Rect(0, 0, image.getWidth(), image.getHeight())));
        return Tasks.forResult(faces);
    }

    public void close() {
    }
}
