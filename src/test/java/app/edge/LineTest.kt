/*
 * Checks Line's angle and bisector rules on segments that line builds from OpenCV points.
 */
package app.edge

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.opencv.core.Point

// The bezel rules of the plane-quality classifier: a segment's angle runs from its endpoint nearer
// the origin, and two segments that do not cross have a bisector in the quadrant between them.
class LineTest {

    private fun line(x1: Double, y1: Double, x2: Double, y2: Double) = Line(Point(x1, y1), Point(x2, y2))

    @Test
    fun theAngleRunsFromTheEndpointNearerTheOrigin() {
        // The far endpoint is given first. Measured from (2,0), the one nearer the origin, toward
        // (10,0), the angle is 0, not 180.
        assertEquals(0.0, line(10.0, 0.0, 2.0, 0.0).angle(), 1e-9)
        // The vertical segment runs from (0,2) at 90 degrees, so against the 0-degree segment the
        // angle between them is 90.
        assertEquals(90.0, line(0.0, 2.0, 0.0, 10.0).angleBetween(line(10.0, 0.0, 2.0, 0.0)), 1e-9)
    }

    @Test
    fun theBisectorLiesInTheQuadrantBetweenTwoSegments() {
        val vertical = line(0.0, 2.0, 0.0, 10.0)
        // A rightward horizontal segment with the upward vertical gives First.
        assertEquals(BisectorResult.First, line(2.0, 0.0, 10.0, 0.0).bisectorAngle(vertical))
        // A segment running leftward from (-2,0) lies at 180 degrees, and with the vertical it
        // gives Second.
        assertEquals(BisectorResult.Second, line(-10.0, 0.0, -2.0, 0.0).bisectorAngle(vertical))
        // These two segments cross at (0,1), so there is no bisector.
        assertNull(line(-5.0, 1.0, 5.0, 1.0).bisectorAngle(line(0.0, -5.0, 0.0, 5.0)))
    }
}
