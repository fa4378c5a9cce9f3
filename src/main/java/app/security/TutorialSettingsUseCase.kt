/*
 * Persists the tutorial flag: execute casts the generic parameters, and showTutorial writes the
 * boolean under the SHOW_TUTORIAL key in the repository's settings storage.
 */
package app.security

import app.core.UseCaseParameters
import app.repository.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

class TutorialSettingsUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val settingsRepository: SettingsRepository
) : SecureUseCase(coroutineDispatcher, errorHandler) {
    /**
     * Parameters that are not SetShowTutorialParams fail this cast with a ClassCastException.
     */
    override suspend fun execute(parameters: UseCaseParameters) =
        showTutorial(parameters as SetShowTutorialParams)

    /**
     * Stores whether the tutorial is shown at the next start.
     */
    suspend fun showTutorial(params: SetShowTutorialParams){
        val show = params.show
        settingsRepository.settingsManager.storage.saveBoolean("SHOW_TUTORIAL", show)
    }
}
