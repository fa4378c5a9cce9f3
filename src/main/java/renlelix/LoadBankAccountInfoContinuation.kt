/*
 * Runs the logout use case while progress shows, taking only its first result. On success the view
 * state is reset and SuccessState is emitted. On failure LogoutFailed is emitted with the error
 * and the state is reset. The failure is also logged.
 */
package renlelix

import app.auth.EmptyMarker
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

internal suspend fun RenleLixViewModel.loadBankAccountInfo() {

    // RenleLixViewState(true) is set before the suspending call so the screen shows progress.
    mutableState.update { RenleLixViewState(true) }

    kotlin.runCatching {
        // Anything thrown here, including by getOrThrow, is caught by runCatching and goes to
        // onFailure.
        logoutUseCase(EmptyMarker(true)).first().getOrThrow<Any?>()
    }.run {
        onSuccess {
            mutableState.update {
                RenleLixViewState.initial()
            }
            events.emit(SuccessState)
        }
        onFailure {
            // A failure that is not an ErrorEntity is wrapped in Unknown with a fixed message,
            // keeping the original throwable as the last argument.
            events.emit(LogoutFailed((it as? app.error2.ErrorEntity)
                ?: app.error2.Unknown("\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)", null, null, it)))
            mutableState.update { RenleLixViewState.initial() }
            app.logging.Logger.d(it)
        }
    }

}
