/*
 * Holds stroke settings as an immutable value whose equality and hash cover all five properties,
 * so two strokes built with the same arguments compare equal.
 */
package app.stroke

import V.V_2
import V.k0_2
import V.m0_2

/** Stroke drawing style: line width, miter limit, cap, join and an optional path effect. */
class Stroke(
    val width: Float = 0.0f,
    val miter: Float = 4.0f,
    val cap: k0_2 = k0_2(0),
    val join: m0_2 = m0_2(0),
    val pathEffect: V_2? = null,
) : g_2() {

    override fun equals(other: Any?): Boolean {
        // Same instance short-circuits before the field checks.
        if (this === other) return true
        if (other !is Stroke) return false
        if (width != other.width || miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false
        return true
    }

    /**
     * Mixes the same fields equals compares, in declaration order with multiplier 31; a null
     * pathEffect adds 0.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Stroke(width=$width, miter=$miter, cap=$cap, join=$join, pathEffect=$pathEffect)"
}
