/*
 * Fetches a seamless URL for the card from getTellaDorUrlUseCase and hands it to the browser
 * through OpenWebBrowser. The site code comes from pageKind and the card brand. isSeamlessLoading
 * is set first and is cleared on both the success path and the failure path. A failure emits
 * OpenWebBrowserFailed instead.
 */
package pointtop

import app.analytics.BrowserLaunchEvent
import app.analytics.BrowserTypeParam
import app.analytics.CardIdEntry
import app.analytics.MeasureIdEntry
import app.analytics.SeamlessPointType
import androidx.lifecycle.viewModelScope
import app.cardauth.ShopTellaDorParams
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.unwrap
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.utils.SiteCd.Browser.PointMejin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logger
import app.common2.CardBrandLabels as PointPageSiteType

fun PointTopViewModel.loginStartAction(
    card: CreditCard,
    pageKind: PointPageSiteType,
    cid: CID,
    pointCount: Int?,
    measureId: String?
) = viewModelScope.launch {
    // copy keeps the rest of the state, such as a loaded model, while only the flag changes.
    viewState.update {
        it.copy(
            isSeamlessLoading = true
        )
    }
    runCatching {
        // Waits 300 ms inside runCatching, with the loading flag already set.
        delay(300)
        getTellaDorUrlUseCase(
            ShopTellaDorParams(
                authId = card.authId,
                cardId = card.cardId,
                brand = card.nicosBrand.toEntity(),
                siteCd = pageKind.fromCardBrand(card.nicosBrand),
                cid = cid.entity,
                shopId = pointCount
            )
        ).first().unwrap<String>()
    }.onSuccess { url ->
        if (pageKind is PointMejin) {
            // Only PointMejin pages log an analytics event, and other page kinds go straight to
            // the browser.
            val event = BrowserLaunchEvent(
                CardIdEntry(card.cardId),
                MeasureIdEntry(measureId),
                BrowserTypeParam(SeamlessPointType.POINT_MEIJIN_SEAMLESS)
            )
            analytics.logEvent(event, event.params)
        }
        viewState.update {
            it.copy(
                isSeamlessLoading = false
            )
        }
        effects.emit(OpenWebBrowser(url))
    }.onFailure { e ->
        Logger.d(e)
        val errorEntity = if (e is ErrorEntity) {
            e
        } else {
            // Same normalization as the load path: ErrorEntity passes through, and anything else
            // becomes Unknown wrapping e.
            Unknown("不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)", null, null, e)
        }
        // Unlike the success path, the effect is emitted before isSeamlessLoading is cleared.
        effects.emit(OpenWebBrowserFailed(errorEntity))
        viewState.update {
            it.copy(
                isSeamlessLoading = false
            )
        }
    }
}
