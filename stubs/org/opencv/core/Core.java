/*
 * Stand-in for OpenCV's Core (org.opencv:opencv): OpenCV's native library exists only as Android
 * builds, so it can't load on the JVM here. Only the members the app's code calls.
 */
package org.opencv.core;

public class Core {
    /**
     * Mean and standard deviation (population: divided by the element count) of each channel of
     * src; mean and stddev get one row per channel.
     */
    public static void meanStdDev(Mat src, MatOfDouble mean, MatOfDouble stddev) {
        int ch = src.channels;
        int count = src.rows * src.cols;
        double[] means = new double[ch];
        double[] stds = new double[ch];
        for (int c = 0; c < ch; c++) {
            double sum = 0;
            for (int i = c; i < src.data.length; i += ch) sum += src.data[i];
            means[c] = sum / count;
            double squares = 0;
            for (int i = c; i < src.data.length; i += ch) {
                double d = src.data[i] - means[c];
                squares += d * d;
            }
            stds[c] = Math.sqrt(squares / count);
        }
        mean.assign(ch, 1, 1, means);
        stddev.assign(ch, 1, 1, stds);
    }
}
