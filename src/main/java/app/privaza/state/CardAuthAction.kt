/*
 * Fetches the login id for the card's auth id while the screen blocks input, then emits a success
 * or failure event and always clears blocking.
 */
package app.privaza.state

import Cc.AuthIdParams
import Ib.AppException
import Ib.UnexpectedException
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.cardAuthAction(viewModel: TellaDorViewModel) {
    viewModel.mutableState.update { it.copy(isBlocking = true) }

    viewModel.runCatching {
        delay(300L)
        // Only the flow's first result is used, and getOrThrow turns a failed result into an
        // exception that runCatching catches.
        getLoginIdUseCase(AuthIdParams(tellaDorInfo.creditCard.authId)).first().getOrThrow()
    }.onSuccess { loginId ->
        viewModel.events.emit(GetLoginIdEvent(loginId))
        viewModel.mutableState.update { it.copy(isBlocking = false) }
    }.onFailure { error ->
        Logger.d(error)
        (error as? AppException ?: UnexpectedException(
            "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
            null,
            null,
            error
        )).let {
            // Errors that are not AppException are wrapped in UnexpectedException with a fixed
            // message and keep the original as the cause.
            viewModel.events.emit(GetLoginIdFailedEvent(it))
        }
        // On failure the error view is also made visible.
        viewModel.mutableState.update {
            it.copy(
                isBlocking = false,
                isVisibleErrorView = true
            )
        }
    }
}
