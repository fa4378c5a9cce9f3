/*
 * Two constants with no fields or behaviour.
 */
package app.edge

/**
 * The axis that a segment's offset copy is measured against (Line.offsetPoint).
 */
enum class Orientation {
    X,
    Y
}
