/*
 * Logs the user out. The state is set to loading first, then the first result of the logout use
 * case is unwrapped. On success the loading, error and finished flags are cleared before
 * LoggingOut is sent. On failure LogoutFailed is sent and the state is left errored.
 */
package app.account

import app.auth.EmptyMarker
import app.error2.ErrorEntity
import app.error2.Unknown
import app.logging.Logger
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

internal suspend fun AccountOpenConfirmViewModel.logoutCoroutine() {
    reduceOnCall(StateReducer.SET_LOADING)
    runCatching {
        logoutUseCase.invoke(EmptyMarker(true)).first().getOrThrow<Any?>()
    }.onFailure {
        val error = (it as? ErrorEntity)
        ?: Unknown(
            "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)", null, null, it)
        sendEventOnCall(LogoutFailed(error))
        reduceOnCall(StateReducer.CLEAR_LOADING)
        Logger.d(it)
    }.onSuccess {
        reduceOnCall(StateReducer.CLEAR_SDK_ERROR)
        sendEventOnCall(state = LoggingOut)
    }
}
