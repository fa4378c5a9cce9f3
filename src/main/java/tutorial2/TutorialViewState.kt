/*
 * Immutable tutorial screen state, with position defaulting to zero.
 */
package tutorial2

data class TutorialViewState(
    val position: Int = 0
)
