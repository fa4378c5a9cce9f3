/*
 * Records a gift exchange analytics event built from the current UI state snapshot and the
 * exchange info, then hands it to the fragment's lazyTertiary logger.
 */
package app.gift

import app.analytics.AfterExchangePointEntry
import app.analytics.CardIdEntry
import app.analytics.GiftExchangeEvent
import app.analytics.GiftIdEntry
import app.analytics.GiftMainNameEntry
import app.analytics.GiftSkuIdEntry
import app.analytics.GiftSubNameEntry
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment

internal class ExchangeSubmitter(
    private val fragment: MireRexExchangeConfirmFragment,
) {

    suspend operator fun invoke() {
        val uiState = fragment.exchangeViewModel.uiState.value
        // Point left after the exchange: point 1200 with requiredPoint 800 gives 400, logged as
        // "400"; a null point logs null.
        val afterPoint = uiState.point?.let { it.toInt() - fragment.viewModel.value.exchangeInfo.requiredPoint }
        // A missing gift item leaves the gift id and main name entries null.
        val item = uiState.giftItem
        val event = GiftExchangeEvent(
            cardId = CardIdEntry(fragment.viewModel.value.cardId),
            giftId = GiftIdEntry(item?.giftId),
            giftSkuId = GiftSkuIdEntry(fragment.viewModel.value.exchangeInfo.giftSkuId),
            giftMainName = GiftMainNameEntry(item?.name),
            giftSubName = GiftSubNameEntry(fragment.viewModel.value.exchangeInfo.skuName),
            afterExchangePoint = AfterExchangePointEntry(afterPoint?.toString()),
        )
        fragment.lazyTertiary.value.logEvent(event, event.params)
    }
}
