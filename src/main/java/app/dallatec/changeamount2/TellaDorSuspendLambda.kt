/*
 * Runs logout for ChangeAmountViewModel. REDUCER_3 shows loading and hides the error, and then the
 * first logoutUseCase result is unwrapped. Success emits InitialState and clears loading. Failure
 * emits LogoutFailed, wrapping any throwable that is not an ErrorEntity in Unknown, and REDUCER_5
 * then shows the error.
 */
package app.dallatec.changeamount2

import app.auth.EmptyMarker
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import kotlinx.coroutines.flow.first

/**
 * ログアウト実行ロジック.
 */
internal suspend fun ChangeAmountViewModel.runTellaDor() {
    amountStateStore.update(ReducerLambda.REDUCER_3)
    runCatching {
        logoutUseCase(
            EmptyMarker(true)
        ).first().getOrThrow<Any?>()
    }.onSuccess {
        eventChannel.emit(InitialState)
        amountStateStore.update(ReducerLambda.REDUCER_4)
    }.onFailure { throwable ->
        eventChannel.emit(
            LogoutFailed(
                throwable as? ErrorEntity ?: Unknown(
                    "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                    null,
                    null,
                    throwable
                )
            )
        )
        amountStateStore.update(ReducerLambda.REDUCER_5)
    }
}
