package app.symevo

import app.auth.LoadingFlag
import app.error2.ErrorEntity
import app.error2.Unknown
import kotlinx.coroutines.flow.update

/**
 * ログアウト処理を実行する。
 */
internal suspend fun SymeVoViewModel.logout() {
    // Loading is shown and any old error is hidden before the call. Both outcomes clear isLoading
    // again.
    viewState.update { it.copy(isLoading = true, isVisibleError = false) }
    runCatching {
        logoutUseCase(param = LoadingFlag(true))
    }.onSuccess {
        // Idle is emitted on success so that an earlier LogoutFailed is not left as the latest
        // event.
        eventChannel.emit(Idle)
        viewState.update { it.copy(isLoading = false, isVisibleError = false) }
    }.onFailure {
        val error = (it as? ErrorEntity) ?: Unknown(
            message = "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ありませんが、しばらく時間をあけてから再度ご利用いただくか、" +
                    "WEBサービスをご利用ください。\n(EA500-002)",
            throwable = it
        )
        // The failure event is emitted before the state shows the error.
        eventChannel.emit(LogoutFailed(error))
        viewState.update { it.copy(isLoading = false, isVisibleError = true) }
    }
}
