/*
 * Turns a card's seamless-login request into a URL to open in a browser, sharing the view model's
 * viewState loading flag and eventFlow with the screen. The invoke call sets isSeamlessLoading,
 * waits briefly, builds ShopTellaDorParams from the card, site label, CID and count, and reads the
 * first result of getTellaDorUrlUseCase. On success it may log analytics, clears the flag and
 * emits OpenWebBrowser; on failure it emits OpenWebBrowserFailed and then clears the flag.
 */
package app.cardinfo.viewmodel

import app.error2.getOrThrow
import app.analytics.BrowserLaunchEvent
import app.analytics.BrowserTypeParam
import app.analytics.CardIdEntry
import app.analytics.MeasureIdEntry
import app.analytics.SeamlessPointType
import app.cardauth.ShopTellaDorParams
import app.common2.CardBrandLabels
import app.error2.ErrorEntity
import app.error2.Unknown
import app.logging.Logger
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.utils.SiteCd.Browser.PointMejin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.cardinfo.viewmodel.ScreenEvent.OpenWebBrowser
import app.cardinfo.viewmodel.ScreenEvent.OpenWebBrowserFailed

// Fetches the seamless login URL for the card and asks the view to open it,
// reporting a failure event when the request does not succeed.
class PaymentRequestLambda(
    private val viewModel: DallaTecInformationViewModel,
    private val creditCard: CreditCard,
    private val seamlessSite: CardBrandLabels,
    private val cid: CID,
    private val count: Int?,
    private val nicosBrandName: String,
) {
    suspend operator fun invoke() {
        viewModel.viewState.update { it.copy(isSeamlessLoading = true) }

        runCatching {
            // The delay comes after the loading flag is set, so loading shows for at least 300 ms
            // before the request starts.
            delay(300L)
            // The result is cast to String; a value of any other type throws, and that lands in
            // onFailure like a use case error.
            viewModel.getTellaDorUrlUseCase
                .flow(
                    ShopTellaDorParams(
                        creditCard.authId,
                        creditCard.cardId,
                        creditCard.nicosBrand.toEntity(),
                        seamlessSite.fromCardBrand(creditCard.nicosBrand),
                        cid.entity,
                        count
                    )
                ).first()
                .getOrThrow() as String
        }.onSuccess { url ->
            if (seamlessSite is PointMejin) {
                // Analytics are logged only when the site label is the PointMejin type, tagging
                // the card id, the brand name and the point seamless browser type.
                BrowserLaunchEvent(
                    CardIdEntry(creditCard.cardId),
                    MeasureIdEntry(nicosBrandName),
                    BrowserTypeParam(
                        SeamlessPointType.POINT_MEIJIN_SEAMLESS
                    )
                ).let { event ->
                    viewModel.analytics.logEvent(event, event.params)
                }
            }

            // Both paths reset the flag; here it is reset before OpenWebBrowser is emitted, while
            // the failure path emits first and resets afterwards.
            viewModel.viewState.update { it.copy(isSeamlessLoading = false) }
            viewModel.eventFlow.emit(OpenWebBrowser(url))

        }.onFailure {
            it.let {
                Logger.d(it)
                // An ErrorEntity passes through unchanged; any other throwable is wrapped in
                // Unknown with a fixed user-facing message carrying code EA500-002, and the
                // original throwable is kept.
                it as? ErrorEntity ?: Unknown(
                    message = "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                    throwable = it
                )
            }.also {
                viewModel.eventFlow.emit(OpenWebBrowserFailed(it))
            }
            viewModel.viewState.update { it.copy(isSeamlessLoading = false) }
        }
    }
}
