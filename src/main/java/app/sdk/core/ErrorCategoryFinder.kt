/*
 * Returns the ProcessResultCode whose value equals the given Int, or null.
 */
package app.sdk.core

object ErrorCategoryFinder {
    fun find (value: Int): ProcessResultCode? {
        return ProcessResultCode.entries.find { it.value == value }
    }
}
