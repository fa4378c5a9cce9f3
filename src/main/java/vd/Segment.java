package vd;

import geometry.Point2;

public final class Segment {

    /**
     * length starts at zero; both points are final and created at construction.
     */
    public double length = 0.0d;
    public final Point2 start = new Point2();
    public final Point2 end = new Point2();
}
