/*
 * Mutable segment made of start and end points plus a length that starts at 0.
 */
package vd;

import org.opencv.core.Point;

public final class Segment {

    public double length = 0.0d;
    public final Point start = new Point();
    public final Point end = new Point();
}
