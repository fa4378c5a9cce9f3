/*
 * Runs the logout use case once while showing the loading state. On success it navigates to the
 * global logout destination; on failure it clears loading and emits a LogoutFailed event.
 */
package app.passcode.reset

import app.auth.EmptyMarker
import androidx.navigation.ActionOnlyNavDirections
import jp.branovo.cr.R
import app.error2.ErrorEntity
import app.error2.Unknown
import request.EventBusPoster
import request.RequestHelper
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

/**
 * ログアウト。
 * #logoutUseCase()を実行し、onSuccess/onFailureで分岐する。
 */
suspend fun PassCodeResettingViewModel.logoutCoroutine() {
    uiState.update { it.copy(isLoading = true) }
    runCatching { this.logoutUseCase(EmptyMarker(true)).first().getOrThrow<Any?>() }
        .onSuccess {
            val action = ActionOnlyNavDirections(R.id.action_global_logout)
            // Navigation is skipped when no NavController is registered, and isLoading stays true
            // on this success path.
            RequestHelper.navController?.let { navController -> EventBusPoster.navigate(navController, action) }
        }
        .onFailure { throwable ->
            uiState.update { it.copy(isLoading = false) }
            // A failure that is not an ErrorEntity is wrapped as Unknown with a fixed user
            // message, and the original throwable is kept as the cause.
            val error = (throwable as? ErrorEntity) ?: Unknown(
                """
                            不明なエラーが発生しました。
                            ご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。
                            (EA500-002)
                """.trimIndent(),
                null,
                null,
                throwable,
            )
            eventFlow.emit(LogoutFailed(error))
        }
}
