/*
 * Fetches a seamless-login URL for one card and reports it as an event on the view model's shared
 * flow. Invoking it raises the view model's isSeamlessLoading flag. Success clears the flag and
 * emits OpenWebBrowser, while failure logs the error and emits OpenWebBrowserFailed.
 */
package app.account

import app.cardauth.ShopTellaDorParams
import app.common2.CardBrandLabels
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.logging.Logger
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 *シームレスログインURLを取得し、ブラウザを開くイベントを流す
 */
class ApplyNewAccountCoroutine(
    private val viewModel: TellaDorViewModel,
    private val creditCard: CreditCard,
    private val cardBrandMapper: CardBrandLabels,
    private val cid: CID
) {
    /**
     * Any exception in the block, including a failed result unwrapped by getOrThrow, ends in
     * onFailure instead of reaching the caller.
     */
    suspend operator fun invoke() {
        with(viewModel) {
        state.update { it.copy(isSeamlessLoading = true) }
        runCatching {
            delay(300)
            // Only the flow's first result is used, and getOrThrow turns a failed result into an
            // exception.
            getTellaDorUrlUseCase(
                ShopTellaDorParams(
                    authId = creditCard.authId,
                    cardId = creditCard.cardId,
                    brand = creditCard.nicosBrand.toEntity(),
                    siteCd = cardBrandMapper.fromCardBrand(creditCard.nicosBrand),
                    cid = cid.entity
                )
            ).first().getOrThrow<String>()
        }
            .onSuccess { url ->
                state.update { it.copy(isSeamlessLoading = false) }
                events.emit(OpenWebBrowser(url = url))
            }
            .onFailure { e ->
                Logger.log(e)
                // An exception that is not already an ErrorEntity is wrapped in Unknown with a
                // fixed message, and the original exception is passed along.
                events.emit(
                    OpenWebBrowserFailed(
                        errorEntity = e as? ErrorEntity ?: Unknown(
                            "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                            null,
                            null,
                            e
                        )
                    )
                )
                // Unlike the success path, the flag is cleared only after the failure event has
                // been emitted.
                state.update { it.copy(isSeamlessLoading = false) }
            }
        }
    }
}
