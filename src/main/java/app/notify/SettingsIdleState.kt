/*
 * Singleton SettingsStatus; the private constructor keeps IDLE_INSTANCE its only value.
 */
package app.notify

internal class SettingsIdleState private constructor() : SettingsStatus() {

    companion object {

        internal val IDLE_INSTANCE = SettingsIdleState()
    }
}
