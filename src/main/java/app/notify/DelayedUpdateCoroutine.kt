/*
 * Loads the login type and then the push setting into the settings UI state, and clears the
 * loading flag at the end.
 */
package app.notify

import app.core.EmptyParams
import app.error2.getOrThrow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class DelayedUpdateCoroutine(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke() {
        runCatching {
            val loginType = viewModel.resolveLoginType()
            viewModel.uiStateFlow.update { current -> current.copy(usingLoginType = loginType) }
            // The push setting is read 300 ms after the login type is published.
            delay(timeMillis = 300)
            val isPushEnabled: Boolean = viewModel.getIsPushEnableUseCase.flow(EmptyParams).first().getOrThrow()
            viewModel.uiStateFlow.update { current -> current.copy(isPushEnabled = isPushEnabled) }
            viewModel.resetLoading()
        }.onFailure {
            // Loading is reset on failure as well, so a failed step does not leave the loading
            // flag set.
            viewModel.resetLoading()
            viewModel.showError(e = it)
        }
    }
}
