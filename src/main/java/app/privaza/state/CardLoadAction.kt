/*
 * Logs out while the screen is transparently blocked, then either calls the logout-completed
 * handler or shows the error.
 */
package app.privaza.state

import androidx.lifecycle.viewModelScope
import app.auth.EmptyMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.cardLoadAction(viewModel: TellaDorViewModel) {
    viewModel.mutableState.update { it.copy(isTransparentBlocking = true) }

    runCatching {
        viewModel.logoutUseCase(EmptyMarker(true)).first().getOrThrow()
    }.onSuccess {
        // Blocking is cleared on both paths before any callback runs.
        viewModel.mutableState.update { it.copy(isTransparentBlocking = false) }
        // The handler runs with the view model scope's context instead of the caller's.
        withContext(viewModel.viewModelScope.coroutineContext) {
            viewModel.onLogoutCompleted()
        }
    }.onFailure { error ->
        viewModel.mutableState.update { it.copy(isTransparentBlocking = false) }
        viewModel.showError(error)
    }
}
