/*
 * Deletes the user's data by marking the account deleted in preference storage and calling the
 * delete-user-data use case, then logs analytics, logs out and emits a logged-out state.
 */
package app.notify

import androidx.lifecycle.viewModelScope
import app.analytics.DefaultTrackingEvent
import app.core.EmptyParams
import app.error2.getOrThrow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class SyncTokenCoroutine(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke() {
        viewModel.uiStateFlow.update { it.copy(isLoading = true) }
        runCatching {
            // The deleted flag is written before the use case runs, so it stays set even if
            // deletion fails.
            viewModel.preferenceStorage.setAccountDeleted(true)
            viewModel.deleteUserDataUseCase.flow(EmptyParams).first().getOrThrow<Any?>()
        }.onSuccess { userId ->
            DefaultTrackingEvent().let { viewModel.analytics.logEvent(it, it.params) }
            viewModel.uiStateFlow.update { current -> current.copy(isLoading = false) }
            // Logout and the event emission run in the view model scope's context.
            withContext(viewModel.viewModelScope.coroutineContext) {
                viewModel.logout()
                viewModel.eventFlow.emit(SettingsLoggedOutState(isSignInResponse = false))
            }
        }.onFailure {
            viewModel.uiStateFlow.update { current -> current.copy(isLoading = false) }
            viewModel.showError(e = it)
        }
    }
}
