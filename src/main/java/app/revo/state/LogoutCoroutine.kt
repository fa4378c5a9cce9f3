/*
 * Runs logout for the confirm screen. It wraps the logout use case in filter updates on the shared
 * state holder, then emits Idle on success or LogoutFailed on failure.
 */
package app.revo.state

import app.auth.EmptyMarker
import app.error2.ErrorEntity
import app.error2.Unknown

/**
 * ログアウトコルーチン
 * @param viewModel ViewModel
 */
class LogoutCoroutine(private val viewModel: RevoAllConfirmViewModel) {
    /**
     * ログアウト
     */
    suspend fun logout() {
        // LOGOUT_START shows loading and hides any error before the call.
        viewModel.stateHolder.update(RevoAllFilter.LOGOUT_START)
        runCatching {
            viewModel.logoutUseCaseInterface.execute(EmptyMarker(true))
        }.onSuccess {
            viewModel.mutableEvents.emit(Idle)
            viewModel.stateHolder.update(RevoAllFilter.LOGOUT_CONFIRMED)
        }.onFailure { e ->
            val errorEntity = e as? ErrorEntity ?: Unknown(
                "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                null,
                null,
                e
            )
            // A failure that is not already an ErrorEntity arrives here wrapped in Unknown, with a
            // fixed message and the original throwable as its cause.
            viewModel.mutableEvents.emit(LogoutFailed(errorEntity))
            // LOGOUT_DONE hides the content and shows the error view.
            viewModel.stateHolder.update(RevoAllFilter.LOGOUT_DONE)
        }
    }
}
