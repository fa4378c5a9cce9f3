/*
 * Fetches a seamless-login URL for a card and turns the outcome into events. It sets
 * isSeamlessLoading and waits 300 ms. It then builds ShopTellaDorParams from the card, the service
 * label for its brand and the CID, and takes the first result of getTellaDorUrlUseCase. Success
 * emits OpenWebBrowserEffect with the URL. Failure emits SeamlessInfoErrorEffect for Forbidden and
 * ErrorEffect otherwise.
 */
package app.carddetails

import app.error2.getOrThrow
import app.cardauth.ShopTellaDorParams
import app.common2.CardBrandLabels
import app.error2.ErrorEntity
import app.error2.Forbidden
import app.error2.Unknown
import app.logging.Logger
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun DetailsViewModel.tellaDorCoroutine(
    card: CreditCard,
    service: CardBrandLabels,
    cid: CID,
) {
    coroutineScope {
        // Set before the delay and the use case call, and cleared on both the success and failure
        // paths.
        state.update { it.copy(isSeamlessLoading = true) }
        runCatching {
            delay(300L)
            val params = ShopTellaDorParams(
                card.authId, card.cardId, card.nicosBrand.toEntity(),
                service.fromCardBrand(card.nicosBrand), cid.entity,
            )
            // ユースケースの結果を取り出す
            getTellaDorUrlUseCase.flow(params).first().getOrThrow<String>()
        }.onSuccess { url ->
            state.update { it.copy(isSeamlessLoading = false) }
            events.emit(OpenWebBrowserEffect(url))
        }.onFailure {
            // Cleared before the error is mapped and emitted, so the flag is off when either error
            // effect goes out.
            state.update { state -> state.copy(isSeamlessLoading = false) }
            Logger.d(it)
            // A throwable that is not an ErrorEntity is wrapped in Unknown, with the original
            // passed as its last argument.
            val error = (it as? ErrorEntity) ?: Unknown(
                "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                null,
                null,
                it
            )
            when (error) {
                is Forbidden -> {
                    events.emit(SeamlessInfoErrorEffect(error, TellaDorInfo(card, service, cid)))
                }

                else -> {
                    events.emit(ErrorEffect(error))
                }
            }
        }
    }
}
