/*
 * Reads the stored biometrics preference as a string and turns it into a CardUsageStatus for
 * callers of this use case.
 */
package app.security

import app.core.EmptyParams
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.model.CardUsageStatus
import app.repository.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetBiometricsStatus(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val settingsRepository: SettingsRepository
) : GetBiometricsStatusBase(
    coroutineDispatcher,
    errorHandler
) {
    /**
     * valueOf throws IllegalArgumentException if the stored string names no CardUsageStatus
     * constant, and the NONE default needs that constant to exist.
     */
    override suspend fun execute(parameters: UseCaseParameters) : CardUsageStatus {
        // Casts the input, so any parameter type other than EmptyParams throws ClassCastException.
        parameters as EmptyParams
        // retrieve from storage, NONE if the user has not set this preference yet
        return CardUsageStatus.valueOf(
            settingsRepository.settingsManager.storage.preferences
                .getString("BIOMETRICS_STATUS", "NONE") ?: "NONE"
        )
    }
}
