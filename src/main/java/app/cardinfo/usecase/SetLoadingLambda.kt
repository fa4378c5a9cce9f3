/*
 * Runs the logout use case while the UI state shows loading. On success it emits Loading and
 * clears the loading flag. On failure it emits LogoutFailed, puts the state into error and logs
 * the error, and cancellation is rethrown.
 */
package app.cardinfo.usecase

import app.auth.EmptyMarker
import app.error2.ErrorEntity
import app.error2.Unknown
import app.logging.Logger
import app.error2.getOrThrow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun PupTopViewModel.setLoadingLambda(){
    // isError is cleared along with setting isLoading, so an earlier failure does not stay visible
    // while this request runs.
    uiState.update { it.copy(isLoading = true, isError = false) }
    // The success value is ignored. Only whether getOrThrow throws decides the branch.
    runCatching { logoutUseCase(parameters = EmptyMarker(true)).first().getOrThrow<Any?>() }
        .onSuccess {
            // The event is emitted before isLoading is cleared, in that order.
            events.emit(Loading)
            uiState.update { it.copy(isLoading = false, isError = false) }
        }
        .onFailure { error ->
            if (error is CancellationException) throw error
            events.emit(
                LogoutFailed(
                    error as? ErrorEntity ?: Unknown(
                        "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                        null,
                        null,
                        error
                    )
                )
            )
            uiState.update { it.withError() }
            Logger.d(error)
        }
}
