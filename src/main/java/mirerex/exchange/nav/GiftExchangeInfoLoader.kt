/*
 * Logs a gift exchange analytics event for the gift exchange info screen. The card and gift ids
 * come from the fragment arguments, the exchange items and gift name come from the view model's
 * current state, and the sku id and sku name come from the given model.
 */
package mirerex.exchange.nav

import app.analytics.CardIdEntry
import app.analytics.GiftIdEntry
import app.analytics.GiftListExchangeEvent
import app.analytics.GiftMainNameEntry
import app.analytics.GiftSkuIdEntry
import app.analytics.GiftSubNameEntry
import app.analytics.ItemsEntry
import app.common2.ActionFactory
import app.common2.Analytics
import jp.branovo.cr.gift.exchange.ui.MireRexExchangeInfoFragment
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel

class GiftExchangeInfoLoader(
    val fragment: MireRexExchangeInfoFragment,
    val model: RenewalMireRexExchangeInfoModel
) {
    suspend fun load() {
        // Reads a single snapshot of the state, so later changes to uiState do not affect this
        // event.
        val state = fragment.exchangeViewModel.uiState.value
        // A null exchange list is logged as empty, while a missing gift item leaves the main name
        // null.
        val event = GiftListExchangeEvent(
            CardIdEntry(fragment.args.cardId),
            ItemsEntry(state.exchangeItems ?: emptyList()),
            GiftIdEntry(fragment.args.giftId),
            GiftSkuIdEntry(model.giftSkuId),
            GiftMainNameEntry(state.giftItem?.name),
            GiftSubNameEntry(model.skuName)
        )
        val analytics: Analytics = fragment.analytics.value
        // The event is also flattened into a parameter map, and the map is sent along with the
        // event itself.
        val bundle = ActionFactory.toParamMap(event)
        analytics.logEvent(analyticsEntity = event, params = bundle)
    }
}
