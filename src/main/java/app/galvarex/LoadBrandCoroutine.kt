/*
 * Runs the logout use case once with EmptyMarker(true) and keeps a loading flag in uiState while
 * it runs. On success it continues to observeState; on failure it hands the error to showError.
 */
package app.galvarex

import androidx.lifecycle.viewModelScope
import app.auth.EmptyMarker
import app.error2.unwrap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun GalvaRexViewModel.loadBrand() {
    // Loading starts and any earlier error flag is cleared before the call.
    uiState.update { it.copy(isLoading = true, isError = false) }
    // Errors from the auto login update, including an unwrapped API error, are passed to
    // showError.
    runCatching {
        logoutUseCase
            .invoke(EmptyMarker(true))
            .first()
            .unwrap<Any?>()
    }.onSuccess {
        // Loading is cleared on both paths before the follow-up step.
        uiState.update { it.copy(isLoading = false) }
        withContext(viewModelScope.coroutineContext) {
            observeState()
        }
    }.onFailure {
        uiState.update { it.copy(isLoading = false) }
        showError(it)
    }
}
