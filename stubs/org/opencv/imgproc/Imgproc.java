/*
 * Stand-in for OpenCV's Imgproc (org.opencv:opencv): OpenCV's native library exists only as
 * Android builds, so it can't load on the JVM here. Only the members the app's code calls.
 */
package org.opencv.imgproc;

import org.opencv.core.Mat;
import org.opencv.core.Size;

public class Imgproc {
    public static final int INTER_AREA = 3;
    public static final int COLOR_BGR2GRAY = 6;
    private static final int CV_16S = 3;

    /**
     * Scales an 8-bit image by area averaging (INTER_AREA, the interpolation the app asks for):
     * each result pixel is the mean of the source area it covers, partly covered pixels weighted
     * by the part covered. An empty dsize takes the size from fx and fy.
     */
    public static void resize(Mat src, Mat dst, Size dsize, double fx, double fy, int interpolation) {
        if (src.rows == 0 || src.cols == 0) throw new IllegalArgumentException("resize: empty source image");
        int dstW = dsize.width > 0 ? (int) dsize.width : (int) Math.round(src.cols * fx);
        int dstH = dsize.height > 0 ? (int) dsize.height : (int) Math.round(src.rows * fy);
        int ch = src.channels;
        double scaleX = (double) src.cols / dstW;
        double scaleY = (double) src.rows / dstH;
        if (dsize.width <= 0) {
            scaleX = 1 / fx;
            scaleY = 1 / fy;
        }
        // Across each row first, then down each column.
        double[] across = new double[src.rows * dstW * ch];
        for (int dx = 0; dx < dstW; dx++) {
            double[] w = coverage(dx, scaleX, src.cols);
            int first = (int) Math.floor(dx * scaleX);
            for (int y = 0; y < src.rows; y++) {
                for (int c = 0; c < ch; c++) {
                    double sum = 0;
                    for (int k = 0; k < w.length; k++) sum += w[k] * src.data[(y * src.cols + first + k) * ch + c];
                    across[(y * dstW + dx) * ch + c] = sum;
                }
            }
        }
        double[] out = new double[dstH * dstW * ch];
        for (int dy = 0; dy < dstH; dy++) {
            double[] w = coverage(dy, scaleY, src.rows);
            int first = (int) Math.floor(dy * scaleY);
            for (int x = 0; x < dstW * ch; x++) {
                double sum = 0;
                for (int k = 0; k < w.length; k++) sum += w[k] * across[(first + k) * dstW * ch + x];
                out[dy * dstW * ch + x] = Math.min(255, Math.max(0, Math.round(sum)));
            }
        }
        dst.assign(dstH, dstW, ch, out);
    }

    /** Weights of the source pixels from floor(d * scale) on that result pixel d covers. */
    private static double[] coverage(int d, double scale, int srcLen) {
        double start = d * scale;
        double end = Math.min(start + scale, srcLen);
        int first = (int) Math.floor(start);
        int last = (int) Math.ceil(end) - 1;
        double[] w = new double[last - first + 1];
        for (int s = first; s <= last; s++) {
            w[s - first] = (Math.min(end, s + 1) - Math.max(start, s)) / (end - start);
        }
        return w;
    }

    /** COLOR_BGR2GRAY: 0.299 R + 0.587 G + 0.114 B of each pixel, rounded to 8 bits. */
    public static void cvtColor(Mat src, Mat dst, int code) {
        int n = src.rows * src.cols;
        double[] gray = new double[n];
        for (int i = 0; i < n; i++) {
            gray[i] = Math.round(0.114 * src.data[i * 3] + 0.587 * src.data[i * 3 + 1] + 0.299 * src.data[i * 3 + 2]);
        }
        dst.assign(src.rows, src.cols, 1, gray);
    }

    /**
     * Laplacian with the 3x3 aperture [0 1 0; 1 -4 1; 0 1 0], borders reflected without repeating
     * the edge (gfedcb|abcdefgh|gfedcba). ddepth CV_16S (3) saturates the results to shorts.
     */
    public static void Laplacian(Mat src, Mat dst, int ddepth) {
        int rows = src.rows;
        int cols = src.cols;
        int ch = src.channels;
        double[] out = new double[rows * cols * ch];
        for (int y = 0; y < rows; y++) {
            int up = reflect101(y - 1, rows);
            int down = reflect101(y + 1, rows);
            for (int x = 0; x < cols; x++) {
                int left = reflect101(x - 1, cols);
                int right = reflect101(x + 1, cols);
                for (int c = 0; c < ch; c++) {
                    double v = src.data[(up * cols + x) * ch + c] + src.data[(down * cols + x) * ch + c]
                            + src.data[(y * cols + left) * ch + c] + src.data[(y * cols + right) * ch + c]
                            - 4 * src.data[(y * cols + x) * ch + c];
                    if (ddepth == CV_16S) v = Math.min(Short.MAX_VALUE, Math.max(Short.MIN_VALUE, Math.round(v)));
                    out[(y * cols + x) * ch + c] = v;
                }
            }
        }
        dst.assign(rows, cols, ch, out);
    }

    private static int reflect101(int i, int n) {
        if (n == 1) return 0;
        if (i < 0) return -i;
        if (i >= n) return 2 * n - 2 - i;
        return i;
    }
}
