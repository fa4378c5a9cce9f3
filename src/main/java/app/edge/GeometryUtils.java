/*
 * Helpers that turn a matrix of segment rows into Line objects and resize rectangles, either about
 * the origin or about their own center.
 */
package app.edge;

import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.core.Rect;

import java.util.ArrayList;

import org.opencv.core.Mat;


public final class GeometryUtils {

    // Each row of the mat holds one segment as x1, y1, x2, y2; the mat is released afterwards.
    public Line[] toLineSegments(Mat mat) {
        ArrayList lines = new ArrayList<>();
        int rows = mat.rows();
        // An empty matrix yields an empty array.
        for (int i = 0; i < rows; i++) {
            double[] values = mat.get(i, 0);
            // Only column 0 of each row is read, and its element must carry at least four values.
            lines.add(new Line(new Point(values[0], values[1]), new Point(values[2], values[3])));
        }
        mat.release();
        Object[] result = lines.toArray(new Line[0]);
        return (Line[]) result;
    }

    public Rect scaleRect(Rect rect, float scale) {
        // Every product is truncated toward zero, e.g. (10, 20, 30, 40) at scale 0.5 becomes (5,
        // 10, 15, 20), and at 0.25 becomes (2, 5, 7, 10).
        return new Rect((int) (rect.x * scale), (int) (rect.y * scale), (int) (rect.width * scale), (int) (rect.height * scale));
    }

    public Rect scaleRectAroundCenter(Rect roi, double widthScale, double heightScale) {
        double width = roi.width;
        double height = roi.height;
        Size scaledSize = new Size(widthScale * width, heightScale * height);
        double scaledWidth = scaledSize.width;
        double scaledHeight = scaledSize.height;
        // Shifts the corner back by half the growth so the center stays put: (100, 100, 50, 20)
        // with scales 2 and 1.5 becomes (75, 95, 100, 30), keeping the center at (125, 110).
        return new Rect((int) (roi.x - ((scaledWidth - width) / 2)), (int) (roi.y - ((scaledHeight - height) / 2)), (int) scaledWidth, (int) scaledHeight);
    }
}
