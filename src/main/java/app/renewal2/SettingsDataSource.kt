package app.renewal2

import app.settings.SettingsManager

/**
 * settingsDataSource for Renewal.
 */
class SettingsDataSource(
    override val settingsManager: SettingsManager,
) : app.repository.SettingsRepository {
}
