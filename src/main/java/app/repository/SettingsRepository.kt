/*
 * Reads two boolean settings and writes one string setting through the SettingsManager that an
 * implementer supplies; both getters return false when their key was never written.
 */
package app.repository

import app.settings.SettingsManager

/**
 * The app settings kept in [settingsManager]'s preferences. The use cases in app.security write
 * LOGIN_REQUIRED and USE_PASSCODE and read BIOMETRICS_STATUS under these same keys.
 */
interface SettingsRepository {
    val settingsManager: SettingsManager

    fun getLoginRequired(): Boolean =
        settingsManager.storage.preferences.getBoolean("LOGIN_REQUIRED", false)

    fun getUsePasscode(): Boolean =
        settingsManager.storage.preferences.getBoolean("USE_PASSCODE", false)

    /**
     * Goes through SettingsManager.saveString, which passes it on to its storage.
     */
    fun setBiometricsStatus(status: String) {
        settingsManager.saveString("BIOMETRICS_STATUS", status)
    }
}
