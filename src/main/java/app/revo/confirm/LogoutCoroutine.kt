/*
 * Logs the user out through the view model's logout use case and reflects the outcome in state and
 * events. invoke first sets loading and clears any error. Success emits Idle and clears loading.
 * Failure maps the throwable to an ErrorEntity, emits LogoutFailed, and stores the error with
 * content hidden.
 */
package app.revo.confirm

import app.auth.EmptyMarker
import app.error2.ErrorEntity
import app.error2.Unknown

internal class LogoutCoroutine(private val viewModel: RevoSelectConfirmViewModel) {
    suspend operator fun invoke() {
        viewModel.savedStateStore.update(StateTransition.LogoutStarted)
        runCatching {
            viewModel.logoutUseCaseInterface.execute(EmptyMarker(true))
        }.onSuccess {
            viewModel.events.emit(Idle)
            viewModel.savedStateStore.update(StateTransition.LogoutSucceeded)
        }.onFailure {
            val error = when (it) {
                is ErrorEntity -> it
                else -> Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    it,
                )
            }
            viewModel.events.emit(LogoutFailed(error))
            // LogoutFinished shows the error view and hides content; the mapped error is then set
            // on its result.
            viewModel.savedStateStore.update { StateTransition.LogoutFinished(it).copy(errorEntity = error) }
        }
    }
}
