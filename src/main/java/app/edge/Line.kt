/*
 * Models a segment by its two endpoints and derives angles, intercepts, intersections and side
 * tests from it, mostly treating it as an infinite line. angle() feeds yIntercept(), LineEquation
 * and angleBetween(), and through them every offset, distance and crossing test; intersection()
 * feeds midpoint(), which feeds bisectorAngle(). The origin distance and the quadrant lookup go to
 * the MaskAnalyzer held in helper.
 */
package app.edge

import org.opencv.core.Point
import org.opencv.core.Rect

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

class Line(startPoint: Point, endPoint: Point) {
    val endpoints = arrayOf(startPoint, endPoint)
    val helper = MaskAnalyzer()

    fun angle(): Double {
        // m is the endpoint closer to the origin, n is the other one
        val a = endpoints[0]
        val b = endpoints[1]
        // On a tie endpoints[0] becomes m; the vector runs from m to n, so the result lies in
        // (-180, 180], e.g. m (0,0), n (0,10) gives 90.
        var m = if (helper.distanceFormula(a) <= helper.distanceFormula(b)) endpoints[0] else endpoints[1]
        val n = if (endpoints[0] == m) endpoints[1] else endpoints[0]
        val v = Point(n.x - m.x, n.y - m.y)
        return Math.toDegrees(atan2(v.y, v.x))
    }

    fun angleBetween(anotherLine: Line): Double {
        // Folds the raw difference into 0..180: angles 170 and -170 differ by 340, reported as 20.
        val theta = abs(angle() - anotherLine.angle())
        return if (theta > 180.0) 360.0 - theta else theta
    }

    fun offsetPoint(offset: Double, originPoint: Point, offsetDirection: Orientation): Point {
        // Angle to the chosen axis reference line, in radians; for X with a horizontal line it is
        // 0, so offsetX is 0 and offsetY is the whole offset, moving the point across the line.
        val angle: Double =
            when (offsetDirection) {
                Orientation.X -> angleBetween(Line(Point(0.0, 0.0), Point(10.0, 0.0)))
                else -> angleBetween(Line(Point(0.0, 0.0), Point(0.0, 10.0)))
            } * Math.PI / 180
        val offsetX = when (offsetDirection) {
            Orientation.X -> offset * sin(angle)
            else -> offset * cos(angle)
        }
        val offsetY = when (offsetDirection) {
            Orientation.X -> offset * cos(angle)
            else -> offset * sin(angle)
        }

        return Point(originPoint.x + offsetX, originPoint.y + offsetY)
    }

    fun sameSideAsRect(anotherLine: Line, rect: Rect): Boolean {
        val rp = Point(rect.x.toDouble(), rect.y.toDouble())
        val rl = LineEquation(this)
        // Only the rectangle's top-left corner and the other line's first endpoint are compared;
        // both lying on this line also counts as the same side.
        return rl.side(rp) == rl.side(anotherLine.endpoints[0])
    }

    fun crossesRect(rect: Rect): Boolean {
        val points: Array<Point>

        val a = rect.x.toDouble()
        val b = rect.y.toDouble()
        val c = a + rect.width
        val d = b + rect.height

        points = arrayOf(
            Point(a, b),
            Point(a, d),
            Point(c, b),
            Point(c, d),
        )

        val lines = arrayOf(
            Line(points[0], points[1]),
            Line(points[0], points[2]),
            Line(points[1], points[3]),
            Line(points[2], points[3]),
        )
        for (i in 0..3) {
            val ll =
                LineEquation(this)
            // A product of 0 or less means this rectangle edge touches or straddles the infinite
            // line, so a crossing beyond the segment's endpoints still counts.
            val poi = ll.side(lines[i].endpoints[0]) * ll.side(lines[i].endpoints[1])
            if (poi <= 0) {
                return true
            }
        }

        return false
    }

    fun yIntercept(): Double {
        return endpoints[0].y - tan(Math.toRadians(angle())) * endpoints[0].x
    }

    fun distanceBetweenLines(line: Line): Double {
        val eq1 = LineEquation(this)
        val eq2 = LineEquation(line)

        if (eq1.vertical || eq2.vertical) {
            // With a vertical line the result is a signed x difference and can be negative.
            return endpoints[0].x - line.endpoints[0].x
        }

        val dx = abs(yIntercept() - line.yIntercept())
        val angle = angleBetween(Line(Point(0.0, 0.0), Point(0.0, 10.0))) * Math.PI / 180
        // Intercept gap scaled by the sine of the angle to the y axis: horizontal lines with
        // intercepts 2 and 5 give 3 * sin(90°) = 3.
        return dx * sin(angle)
    }

    fun intersection(anotherLine: Line): Point? {
        val p1 = endpoints[0]
        val p2 = endpoints[1]
        val q1 = anotherLine.endpoints[0]
        val q2 = anotherLine.endpoints[1]

        // dq and dp are halved cross products, signed areas of p1 and p2 against line q1-q2, and
        // dq / d places the crossing along p1→p2. For (0,0)-(2,2) and (0,2)-(2,0): dq = -2, dp =
        // -2, d = -4, giving (1,1); d of 0 means parallel lines.
        val dq = ((p1.y - q1.y) * (q2.x - q1.x) - (p1.x - q1.x) * (q2.y - q1.y)) / 2
        val dp = ((q2.x - q1.x) * (q1.y - p2.y) - (q2.y - q1.y) * (q1.x - p2.x)) / 2

        val d = dp + dq
        return if (d == 0.0) null else
            Point(
                p1.x + (p2.x - p1.x) * dq / d,
                p1.y + (p2.y - p1.y) * dq / d,
            )
    }

    fun bisectorAngle(anotherLine: Line): BisectorResult? {
        val thisEq = LineEquation(this)
        val anotherLineToThis =
            thisEq.side(anotherLine.endpoints[0]) * thisEq.side(anotherLine.endpoints[1]) < 0
        val otherEq = LineEquation(anotherLine)
        val thisLineToAnother =
            otherEq.side(endpoints[0]) * otherEq.side(endpoints[1]) < 0

        // Only when neither segment straddles the other's line are both midpoint vectors added and
        // their direction, in degrees, passed to helper.quadrantOf; otherwise, or for parallel
        // lines, null.
        if (!anotherLineToThis && !thisLineToAnother) {
            val p1 = midpoint(anotherLine)
            val p2 = anotherLine.midpoint(this)
            if (p1 != null && p2 != null) {
                val x = p1.x + p2.x
                val y = p1.y + p2.y
                return helper.quadrantOf(Math.toDegrees(atan2(y, x)))
            }
        }

        return null
    }

    fun midpoint(anotherLine: Line): Point? {
        val i = intersection(anotherLine)
        if (i != null) {
            val p1 = endpoints[0]
            val p2 = endpoints[1]
            val p = Point(((p1.x + p2.x) / 2), ((p1.y + p2.y) / 2))
            // Returns the vector from the intersection to this segment's midpoint, not the
            // midpoint itself.
            return Point(p.x - i.x, p.y - i.y)
        }
        return null
    }

    companion object {
        fun dist(p1: Point, p2: Point): Double {
            return sqrt((p2.x - p1.x).pow(2) + (p2.y - p1.y).pow(2))
        }
    }
}
