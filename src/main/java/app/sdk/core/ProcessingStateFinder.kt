/*
 * Returns the SdkStatusCode whose value equals the given Int, or null.
 */
package app.sdk.core

object ProcessingStateFinder {
    fun find (value: Int): SdkStatusCode? {
        return SdkStatusCode.entries.find { it.value == value }
    }
}
