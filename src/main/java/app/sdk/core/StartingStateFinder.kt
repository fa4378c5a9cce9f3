/*
 * Returns the ConnectionErrorCode whose value matches, or null when none does.
 */
package app.sdk.core

object StartingStateFinder {
    fun find (value: Int): ConnectionErrorCode? {
        return ConnectionErrorCode.entries.find { it.value == value }
    }
}
