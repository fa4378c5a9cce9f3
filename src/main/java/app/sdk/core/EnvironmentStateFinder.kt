/*
 * Returns the AppUpdateStatus whose value equals the given Int, or null.
 */
package app.sdk.core

object EnvironmentStateFinder {
    fun find (value: Int): AppUpdateStatus? {
        return AppUpdateStatus.entries.find { it.value == value }
    }
}
