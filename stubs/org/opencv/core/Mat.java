/*
 * Stand-in for OpenCV's Mat (org.opencv:opencv): OpenCV's native library exists only as Android
 * builds, so it can't load on the JVM here. A plain matrix of doubles: rows x cols elements of
 * `channels` values each, stored row by row. The members the app's code calls, and the storage
 * the other stand-ins (Imgcodecs, Imgproc, Core) fill and read.
 */
package org.opencv.core;

public class Mat {
    public int rows;
    public int cols;
    public int channels = 1;
    public double[] data = new double[0];

    public Mat() {}

    /** Makes this matrix hold the given values (rows x cols x channels, row by row). */
    public void assign(int rows, int cols, int channels, double[] data) {
        this.rows = rows;
        this.cols = cols;
        this.channels = channels;
        this.data = data;
    }

    public int width() {
        return cols;
    }

    public int height() {
        return rows;
    }

    /** The channel values of one element. */
    public double[] get(int row, int col) {
        double[] values = new double[channels];
        System.arraycopy(data, (row * cols + col) * channels, values, 0, channels);
        return values;
    }

    public void release() {
        assign(0, 0, channels, new double[0]);
    }
}
