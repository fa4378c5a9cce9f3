package app.edge

import org.opencv.core.Point

import kotlin.math.abs
import kotlin.math.tan

/**
 * Represents a line linear equation
 */
class LineEquation {
    private val epsilon = 0.0001
    val slope: Double
    val intercept: Double
    var vertical = false
    var verticalX = 0.0

    constructor(slope: Double, intercept: Double) {
        this.slope = slope
        this.intercept = intercept
    }

    constructor(line: Line) {
        // A vertical line is detected only at exactly ±90 degrees; slope and intercept are still
        // set but are unused by side() when vertical is true.
        if (abs(line.angle()) == 90.0) {
            this.vertical = true
            this.verticalX = line.endpoints[0].x
        }

        slope = tan(Math.toRadians(line.angle()))
        intercept = line.yIntercept()
    }

    constructor(point1: Point, point2: Point) : this(Line(point1, point2))

    fun yAt(x: Double): Double {
        return slope * x + intercept
    }

    /**
     * Returns 1 if the point lies above the line (right of it for a vertical line),
     * -1 if it lies below (left of it for a vertical line),
     * 0 if it lies on the line
     */
    fun side(point: Point): Int {

        var p1: Double
        var p2: Double

        if (vertical) {
            p1 = point.x
            p2 = verticalX
        } else {
            p1 = point.y
            p2 = yAt(point.x)
        }

        val deviation = p1 - p2

        // Deviations under epsilon count as on the line, so points within 0.0001 of it give 0.
        return if (abs(deviation) < epsilon) {
            0
        } else if (deviation > 0) {
            1
        } else {
            -1
        }
    }
}
