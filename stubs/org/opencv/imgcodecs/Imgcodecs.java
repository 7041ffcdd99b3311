/*
 * Stand-in for OpenCV's Imgcodecs (org.opencv:opencv): OpenCV's native library exists only as
 * Android builds, so it can't load on the JVM here. Decodes with javax.imageio instead. Only the
 * members the app's code calls.
 */
package org.opencv.imgcodecs;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;
import org.opencv.core.Mat;

public class Imgcodecs {
    /**
     * Reads an image file as an 8-bit, 3-channel Mat in B, G, R order; a file that is missing or
     * can't be decoded gives an empty Mat.
     */
    public static Mat imread(String filename) {
        Mat mat = new Mat();
        BufferedImage image;
        try {
            image = ImageIO.read(new File(filename));
        } catch (IOException e) {
            return mat;
        }
        if (image == null) return mat;
        int width = image.getWidth();
        int height = image.getHeight();
        double[] data = new double[width * height * 3];
        int i = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                data[i++] = rgb & 0xff;
                data[i++] = (rgb >> 8) & 0xff;
                data[i++] = (rgb >> 16) & 0xff;
            }
        }
        mat.assign(height, width, 3, data);
        return mat;
    }
}
