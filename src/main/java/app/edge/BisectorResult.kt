/*
 * quadrant is always the ordinal plus one, from First through Fourth.
 */
package app.edge

/**
 * The quadrant, 1 to 4, in which the bisector of two segments points (MaskAnalyzer.quadrantOf).
 */
enum class BisectorResult(val quadrant: Int) {
    First(1),
    Second(2),
    Third(3),
    Fourth(4)
}
