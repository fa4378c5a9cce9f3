/*
 * When useTellaDor is false, this first records that choice through setUseTellaDorUseCase for the
 * card. On success it navigates to the seamless info screen with the card info and the choice. On
 * failure it logs the error and emits ToPrivaZaInfoFailed on events.
 */
package app.cardinfo.usecase

import request.RequestHelper
import androidx.lifecycle.viewModelScope
import app.cardauth.LogoutParameters
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.holders2.NavActions
import request.EventBusPoster
import app.logging.Logger
import jp.branovo.cr.core.parcelable.TellaDorInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun PupTopViewModel.executeTellaDor(
    tellaDorInfo: TellaDorInfo,
    useTellaDor: Boolean
) {
    // Only the use case call is wrapped, so only its failures reach onFailure.
    runCatching {
        if (!useTellaDor) {
            setUseTellaDorUseCase.invoke(
                LogoutParameters(
                    cardId = tellaDorInfo.creditCard.cardId,
                    brand = tellaDorInfo.creditCard.nicosBrand.toEntity()
                )
            ).first().getOrThrow<Any?>()
        }
    }.onSuccess {
        // Navigation runs in the view model scope's context and is skipped when no nav controller
        // is registered.
        withContext(viewModelScope.coroutineContext) {
            RequestHelper.navController?.let {
                EventBusPoster.navigate(
                    it,
                    NavActions.privaZaAction(
                        "TAG_PUP_INPUT_SEAMLESS_INFO",
                        tellaDorInfo,
                        useTellaDor
                    )
                )
            }
        }
    }.onFailure { th ->
        if (th is CancellationException) throw th
        Logger.error(th)
        // A failure that is not an ErrorEntity is wrapped as Unknown with a fixed message and the
        // original throwable.
        val e = th as? ErrorEntity ?: Unknown(
            "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
            null,
            null,
            th
        )
        events.emit(ToPrivaZaInfoFailed(e))
    }
}
