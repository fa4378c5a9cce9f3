/*
 * Returns the CompletionStatus whose value equals the given Int, or null.
 */
package app.sdk.core

object RegularFinishStateFinder {
    fun find (value: Int): CompletionStatus? {
        return CompletionStatus.entries.find { it.value == value }
    }
}
