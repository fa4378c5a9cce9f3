/*
 * Fetches a URL for the card's point service and asks the UI to open it, keeping isSeamlessLoading
 * set on the home state while it works. run sets the flag, waits, then requests the URL from
 * getUrlTellaDorUseCase with the card's ids, brand, site code, CID and limit. On success it may
 * log an analytics event and then emits OpenWebBrowser. On failure it emits ShowErrorEvent. Both
 * paths clear the flag.
 */
package app.vallerel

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
import jp.branovo.cr.core.utils.SiteCd
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class CardPointsFetchJob(
    private val viewModel: HomeViewModel,
    private val creditCard: CreditCard,
    private val brandMapper: CardBrandLabels,
    private val cardCid: CID,
    private val limit: Int?,
    private val serviceCode: String
) {
    suspend fun run() {
        // The flag is set before the request, and every outcome below resets it.
        viewModel.state.update { it.copy(isSeamlessLoading = true) }
        val result = runCatching {
            delay(300)
            // Only the first emission is read, and limit is passed as shopId, so it may be null.
            val urlResponse = viewModel.getUrlTellaDorUseCase.flow(
                ShopTellaDorParams(
                    authId = creditCard.authId,
                    cardId = creditCard.cardId,
                    brand = creditCard.nicosBrand.toEntity(),
                    siteCd = brandMapper.fromCardBrand(
                        nicosBrand = creditCard.nicosBrand,
                    ),
                    cid = cardCid.entity,
                    shopId = limit,
                ),
            ).first()
            // A failed result throws here, so it reaches onFailure together with thrown
            // exceptions.
            urlResponse.getOrThrow<String>()
        }

        result.onSuccess { url ->
            if (brandMapper is SiteCd.Browser.PointMejin) {
                BrowserLaunchEvent(
                    cardId = CardIdEntry(creditCard.cardId),
                    measureId = MeasureIdEntry(serviceCode),
                    browserType = BrowserTypeParam(
                        browserType = SeamlessPointType.POINT_MEIJIN_SEAMLESS
                    )
                ).apply { viewModel.analytics.logEvent(this, params) }
            }
            // On success the loading flag is cleared before the browser event is emitted.
            viewModel.state.update { it.copy(isSeamlessLoading = false) }
            viewModel.events.emit(OpenWebBrowser(url = url))
        }.onFailure { exception ->
            Logger.d(exception)
            // Errors that are not already an ErrorEntity are reported as an unknown error
            val errorEntity = exception as? ErrorEntity ?: Unknown(
                "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                null,
                null,
                exception,
            )
            // On failure the error event is emitted before the loading flag is cleared, which is
            // the reverse of the success order.
            viewModel.events.emit(ShowErrorEvent(errorEntity))
            viewModel.state.update { it.copy(isSeamlessLoading = false) }
        }
    }
}
