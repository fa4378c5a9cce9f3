/*
 * Logs out while the delete-or-logout loading flag is on, and reports the outcome as an
 * AddCardEvent. Only the first value of the logout flow is read. Any exception from the call,
 * first() or getOrThrow becomes LogoutFailed, with a throwable that is not an ErrorEntity wrapped
 * in Unknown.
 */
package addcard

import app.auth.EmptyMarker
import app.error2.ErrorEntity
import app.error2.Unknown
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

internal suspend fun AddCardViewModel.logoutJob() {
    uiState.update { state -> state.copy(isDeleteOrLogoutLoading = true) }
    runCatching {
        logoutUseCase.invoke(EmptyMarker(true)).first().getOrThrow<Any?>()
    }.onSuccess {
        events.emit(value = LogoutSucceed)
    }.onFailure { error ->
        when (error) {
            is ErrorEntity -> events.emit(value = LogoutFailed(errorEntity = error))
            else -> events.emit(
                value = LogoutFailed(
                    errorEntity = Unknown(
                        "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                        null,
                        null,
                        error
                    )
                )
            )
        }
    }
    // The flag clears only after the event's emit returns, so it stays on while collectors handle
    // the event.
    uiState.update { state -> state.copy(isDeleteOrLogoutLoading = false) }
}
