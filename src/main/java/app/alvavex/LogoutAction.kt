/*
 * Runs the logout use case with an EmptyMarker whose enabled is true, and shows loading meanwhile.
 * On success it emits Loading and then clears both flags. On a throw it emits LogoutFailed and
 * shows the error view.
 */
package app.alvavex

import androidx.lifecycle.viewModelScope
import app.auth.EmptyMarker
import app.error2.ErrorEntity
import app.error2.Unknown
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ログアウト処理を行います。
 */
fun AppDeQuareVelSelectViewModel.logoutAction() {
    viewModelScope.launch {
        stateFlow.update {
            it.copy(
                isLoading = true,
                isVisibleError = false
            )
        }

        val result = runCatching {
            logoutUseCaseInterface.execute(EmptyMarker(enabled = true))
        }
        val error = result.exceptionOrNull()
        if (error == null) {
            // This is emitted before the loading flag is cleared at the end.
            effects.emit(Loading)
        } else {
            // Throws that are not an ErrorEntity are wrapped in Unknown, the same as in the split
            // info load.
            val errorEntity = error as? ErrorEntity ?: Unknown(
                "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                null,
                null,
                error
            )
            effects.emit(LogoutFailed(errorEntity))
            stateFlow.update {
                it.copy(
                    isLoading = false,
                    isVisibleError = true
                )
            }
            // The return skips the final reset, which would otherwise clear the isVisibleError
            // just set.
            return@launch
        }

        stateFlow.update {
            it.copy(
                isLoading = false,
                isVisibleError = false
            )
        }
    }
}
