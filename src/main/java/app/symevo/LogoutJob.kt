/*
 * Sets the loading flag, runs logout, then emits Idle and clears loading on success, or emits
 * LogoutFailed and shows the error flag on failure.
 */
package app.symevo

import app.auth.EmptyMarker
import app.error2.ErrorEntity
import app.error2.Unknown
import kotlinx.coroutines.flow.update

/**
 * ログアウト処理を実行する。
 */
internal suspend fun SymeVoViewModel.logout() {
    _viewState.update { it.copy(isLoading = true, isVisibleError = false) }
    runCatching {
        logoutUseCaseInterface.execute(EmptyMarker(true))
    }.onSuccess {
        _events.emit(Idle)
        _viewState.update { it.copy(isLoading = false, isVisibleError = false) }
    }.onFailure {
        // An error that is not an ErrorEntity is wrapped in Unknown, which keeps the original
        // throwable.
        val error = (it as? ErrorEntity) ?: Unknown(
            message = "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ありませんが、しばらく時間をあけてから再度ご利用いただくか、" +
                    "WEBサービスをご利用ください。\n(EA500-002)",
            throwable = it
        )
        _events.emit(LogoutFailed(error))
        _viewState.update { it.copy(isLoading = false, isVisibleError = true) }
    }
}
