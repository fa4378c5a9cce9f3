/*
 * Fetches a seamless-login URL for a shop and asks the UI to open it in a browser. It sets
 * isSeamlessLoading, waits 300 ms, builds ShopTellaDorParams from the card, brand and shop CID,
 * and takes the first result of the use-case flow. On success it logs a browser-launch analytics
 * event only for PointMejin and emits OpenWebBrowser; on failure it emits OpenWebBrowserFailed
 * carrying an ErrorEntity. isSeamlessLoading is cleared on both paths unless the call is
 * cancelled.
 */
package app.cardinfo.usecase

import app.analytics.BrowserLaunchEvent
import app.analytics.BrowserTypeParam
import app.analytics.CardIdEntry
import app.analytics.MeasureIdEntry
import app.analytics.SeamlessPointType
import app.cardauth.ShopTellaDorParams
import app.common2.CardBrandLabels
import app.error2.ErrorEntity
import app.error2.Unknown
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.utils.SiteCd.Browser.PointMejin
import app.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow
import kotlinx.coroutines.delay

internal suspend fun PupTopViewModel.registerCard(
    card: CreditCard,
    cardBrand: CardBrandLabels,
    shopCid: CID,
    shopCidIndex: Int?
) {
    updateUiState { copy(isSeamlessLoading = true) }

    kotlin.runCatching {
        // The delay sits inside runCatching, so a cancellation during it reaches onFailure and is
        // rethrown there.
        delay(300L)

        // shopCidIndex is passed as shopId unchanged, so a null index sends a null shopId.
        getTellaDorUrlUseCase.flow(
            parameters = ShopTellaDorParams(
                authId = card.authId,
                cardId = card.cardId,
                brand = card.nicosBrand.toEntity(),
                siteCd = cardBrand.fromCardBrand(card.nicosBrand),
                cid = shopCid.entity,
                shopId = shopCidIndex
            )
        ).first().getOrThrow<String>()
    }.onSuccess { url ->
        // ポイント名人の場合のみシームレス連携のログを取る
        if (cardBrand is PointMejin) {
            // The analytics event is logged before the browser event is emitted.
            BrowserLaunchEvent(
                cardId = CardIdEntry(card.cardId),
                measureId = MeasureIdEntry(applicationNumber),
                browserType = BrowserTypeParam(SeamlessPointType.POINT_MEIJIN_SEAMLESS)
            ).let { analytics.logEvent(it, it.params) }
        }
        // On success the flag is cleared before emitting, while the failure path clears it after
        // its event.
        updateUiState { copy(isSeamlessLoading = false) }
        events.emit(
            OpenWebBrowser(url = url)
        )
    }.onFailure {
        // Rethrowing here skips the reset below, so a cancelled call leaves isSeamlessLoading
        // true.
        if (it is CancellationException) throw it
        Logger.d(it)
        // Non-ErrorEntity failures are wrapped in Unknown exactly as in loadPupTopCoroutine,
        // keeping the cause as throwable.
        val err = (it as? ErrorEntity) ?: Unknown(
            "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
            null,
            null,
            throwable = it
        )
        events.emit(
            OpenWebBrowserFailed(
                errorEntity = err
            )
        )
        updateUiState { copy(isSeamlessLoading = false) }
    }
}
