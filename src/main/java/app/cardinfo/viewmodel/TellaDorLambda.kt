/*
 * Runs the step before the seamless info input screen: unless isSeamless is set, it records
 * seamless use for the card through setUseTellaDorUseCase. Success of that call, or skipping it,
 * leads to navigation built from tellaDorInfo, posted through EventBusPoster with RequestHelper's
 * current nav controller. Failures other than cancellation are wrapped and emitted as
 * ToPrivaZaInfoFailed on the view model's eventFlow.
 */
package app.cardinfo.viewmodel

import app.error2.getOrThrow
import androidx.lifecycle.viewModelScope
import app.cardauth.LogoutParameters
import app.error2.ErrorEntity
import app.error2.Unknown
import request.EventBusPoster
import request.RequestHelper
import app.holders2.NavActions
import app.logging.Logger
import jp.branovo.cr.core.parcelable.TellaDorInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.cardinfo.viewmodel.ScreenEvent.ToPrivaZaInfoFailed

// Registers seamless login use (unless already seamless) and then navigates
// to the seamless info input screen; failures are reported as an event.
class TellaDorLambda(
    private val isSeamless: Boolean,
    private val viewModel: DallaTecInformationViewModel,
    private val tellaDorInfo: TellaDorInfo,
) {
    suspend operator fun invoke() {
        runCatching {
            // return@runCatching yields a successful Unit, so a card that is already seamless goes
            // straight to navigation without calling the use case.
            if (isSeamless) return@runCatching
            viewModel.setUseTellaDorUseCase
                .invoke(
                    LogoutParameters(
                        tellaDorInfo.creditCard.cardId,
                        tellaDorInfo.creditCard.nicosBrand.toEntity()
                    )
                )
                .first()
                .getOrThrow()
        }.onSuccess {
            // Navigation runs in the viewModelScope context, which means the main dispatcher that
            // viewModelScope uses.
            withContext(viewModel.viewModelScope.coroutineContext) {
                val actions = NavActions.privaZaAction(
                    "TAG_INFORMATION_INPUT_SEAMLESS_INFO",
                    tellaDorInfo,
                    isSeamless
                )
                // If no nav controller is set, nothing happens and no failure event is sent.
                RequestHelper.navController?.let { controller ->
                    EventBusPoster.navigate(controller, actions)
                }
            }
        }.onFailure {
            // Cancellation is rethrown so the calling coroutine still stops, instead of being
            // reported as a failure event.
            if (it is CancellationException) throw it
            it.let {
                Logger.d(it)
                // This uses the same wrapping as the browser request: any throwable that is not an
                // ErrorEntity becomes Unknown with code EA500-002.
                it as? ErrorEntity ?: Unknown(
                    message = "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                    throwable = it
                )
            }.also {
                viewModel.eventFlow.emit(ToPrivaZaInfoFailed(it))
            }
        }
    }
}
