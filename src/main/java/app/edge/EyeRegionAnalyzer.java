/*
 * Scores how sharp an eye looks: it selects the eye's six outline points from a landmark list by
 * index, cuts their bounding box from the image, converts it with code 7, equalizes its histogram,
 * convolves it with a fixed 7x7 kernel and returns the sample variance of the response. A wider
 * spread of filtered values gives a higher score.
 */
package app.edge;

import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.core.Rect;

import java.util.ArrayList;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import org.opencv.core.MatOfDouble;

public final class EyeRegionAnalyzer {

    /**
     * Left eye reads landmarks 0 to 5 and right eye 6 to 11, so the list passed in needs at least
     * 12 points for the right eye.
     */
    public final EyeCoordinateIndex leftIndex = new EyeCoordinateIndex(0, 3, 1, 2, 5, 4);

    public final EyeCoordinateIndex rightIndex = new EyeCoordinateIndex(6, 9, 7, 8, 11, 10);

    /**
     * 49 weights are written row by row into a kernelSize by kernelSize matrix, so their count
     * must stay kernelSize squared.
     */
    public final int[] kernel = {-2, -1, 0, 2, 0, -1, -2, -1, 0, 2, 0, 2, 0, -1, 0, 2, 0, -1, 0, 2, 0, 2, 0, -1, -4, -1, 0, 2, 0, 2, 0, -1, 0, 2, 0, -1, 0, 2, 0, 2, 0, -1, -2, -1, 0, 2, 0, -1, -2};
    public final double kernelSize = 7.0d;

    // Filters the eye's bounding box with the kernel and returns the sample variance of the result;
    // null when the box lies outside the image or holds a single pixel.
    public final Double measureFocus(Mat image, ArrayList<Point> eyePoints, EyeCoordinateIndex index) {
        // Throws NullPointerException on a null index before any point lookup.
        index.getClass();
        Point[] corners = {eyePoints.get(index.leftTail), eyePoints.get(index.topLeftCorner), eyePoints.get(index.topRightCorner), eyePoints.get(index.rightTail), eyePoints.get(index.bottomRightCorner), eyePoints.get(index.bottomLeftCorner)};
        // Box runs from the left tail's x to the right tail's x, and from the higher top corner to
        // the lower bottom corner; the doubles are truncated to ints, so a left tail at x 10.7
        // starts the box at 10.
        Rect region = new Rect(new Point(corners[0].x, Math.min(corners[1].y, corners[2].y)), new Size(corners[3].x - corners[0].x, Math.max(corners[5].y, corners[4].y) - Math.min(corners[1].y, corners[2].y)));
        // Rejects an empty box or one reaching past the image edge, returning null instead of
        // letting the submatrix constructor fail.
        Mat eyeRegion = (((int) region.width) <= 0 || ((int) region.height) <= 0 || ((int) region.x) < 0 || ((int) region.y) < 0 || ((int) region.x) + ((int) region.width) > image.cols() || ((int) region.y) + ((int) region.height) > image.rows()) ? null : new Mat(image, region);
        if (eyeRegion == null) {
            return null;
        }
        Imgproc.cvtColor(eyeRegion, eyeRegion, 7);
        Imgproc.equalizeHist(eyeRegion, eyeRegion);
        Mat kernelMat = new Mat((int) this.kernelSize, (int) this.kernelSize, 4);
        kernelMat.put(0, 0, this.kernel);
        Imgproc.filter2D(eyeRegion, eyeRegion, -1, kernelMat);
        // Native matrix memory is freed by hand here and below, since the Java wrappers alone do
        // not release it promptly.
        kernelMat.release();
        MatOfDouble mean = new MatOfDouble();
        MatOfDouble stdDev = new MatOfDouble();
        Core.meanStdDev(eyeRegion, mean, stdDev);
        double variance = Math.pow(stdDev.get(0, 0)[0], 2.0d);
        int pixelCount = eyeRegion.cols() * eyeRegion.rows();
        mean.release();
        stdDev.release();
        Double focus = null;
        if (pixelCount != 1) {
            // meanStdDev gives the population deviation; scaling by n/(n-1) turns it into sample
            // variance, e.g. 4 pixels with population variance 3 give 4/3 * 3 = 4.
            focus = Double.valueOf((pixelCount / (pixelCount - 1.0d)) * variance);
        }
        eyeRegion.release();
        return focus;
    }
}
