/*
 * Returns the ConfigurationErrorCode whose value equals the given Int, or null.
 */
package app.sdk.core

object ConstructingStateFinder {
    fun find (value: Int): ConfigurationErrorCode? {
        return ConfigurationErrorCode.entries.find { it.value == value }
    }
}
