package app.renewal2

import app.settings.SettingsManager

/**
 * settingsDataSource for Renewal.
 */
class SettingsDataSource(
    private val settingsManager: SettingsManager,
) : app.renewal2.SettingsDataSource {
}
