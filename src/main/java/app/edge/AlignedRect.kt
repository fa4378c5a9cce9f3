/*
 * Checks four corner points and builds line equations for the four sides A-B, B-C, C-D and D-A. A
 * and C must share an x coordinate, and B and D must share a y coordinate, within 1e-9; otherwise
 * it throws EkycException(920000).
 */
package app.edge

import org.opencv.core.Point

import app.ekyc.EkycException
import kotlin.math.abs

class AlignedRect (pointA: Point, pointB: Point, pointC: Point, pointD: Point) {
    public val pointA: Point
    public val pointB: Point
    public val pointD: Point
    public val sideAB: LineEquation
    public val sideBC: LineEquation
    public val sideCD: LineEquation
    public val sideDA: LineEquation

    init {
        // A-Cのx座標、またはB-Dのy座標が一致しない場合はエラーとする

        // AC線
        val dx: Double = pointA.x - pointC.x
        // The 1e-9 tolerance only absorbs floating-point noise. For example, a dx of 0.5 throws.
        if (abs(dx) > 1e-9) {
            throw EkycException(920000)
        }

        // BD線
        val dy: Double = pointB.y - pointD.y
        if (abs(dy) > 1e-9) {
            throw EkycException(920000)
        }

        this.pointA = pointA
        this.pointB = pointB
        this.pointD = pointD

        // 2点の座標情報から各辺を表す直線の方程式を計算する
        sideAB = LineEquation(pointA, pointB)
        // Sides run in corner order, so each corner is shared by two consecutive sides.
        sideBC = LineEquation(pointB, pointC)
        sideCD = LineEquation(pointC, pointD)
        sideDA = LineEquation(pointD, pointA)

    }
}
