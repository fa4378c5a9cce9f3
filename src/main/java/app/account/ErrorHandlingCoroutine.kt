/*
 * Runs the logout use case with isLoading raised. It then emits Submitting on success, or
 * LogoutFailed2 with an ErrorEntity on failure. Both branches clear isLoading afterwards.
 */
package app.account

import app.auth.EmptyMarker
import app.error2.ErrorEntity
import app.error2.Unknown
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

internal suspend fun TellaDorViewModel.handleError() {
    state.update {
        it.copy(isLoading = true)
    }

    // runCatching turns any exception from the use call, first() or getOrThrow into a failed
    // Result, so it never escapes.
    val result = runCatching {
        logoutUseCaseInterface.invoke(
            EmptyMarker(true)
        ).first().getOrThrow<Any?>()
    }
    if (result.isSuccess) {
        events.emit(Submitting)
        state.update { it.copy(isLoading = false) }
    }

    if (result.isFailure) {
        val error = result.exceptionOrNull() ?: return
        // Any exception that is not an ErrorEntity is wrapped in Unknown with a fixed user-facing
        // message, keeping the original as its cause.
        val errorEntity = if (error is ErrorEntity) {
            error
        } else {
            Unknown(
                "不明なエラーが発生しました。\n" +
                        "ご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n" +
                        "(EA500-002)",
                null,
                null,
                error
            )
        }
        events.emit(LogoutFailed2(errorEntity))
        state.update {
            it.copy(isLoading = false)
        }
    }
}
