/*
 * Handles two events of the exchange confirm screen, chosen by kind. For kind 0 it starts a
 * coroutine that sends a gift exchange analytics event, built from the view model's current UI
 * state and the screen's navigation args, and then navigates to the expiry date input. For any
 * other kind it passes the received YearMonth to the view model.
 */
package app.gift

import androidx.lifecycle.lifecycleScope
import app.analytics.AfterExchangePointEntry
import app.analytics.CardIdEntry
import app.analytics.GiftIdEntry
import app.analytics.GiftItemsExchangeEvent
import app.analytics.GiftMainNameEntry
import app.analytics.GiftSkuIdEntry
import app.analytics.GiftSubNameEntry
import app.analytics.ItemIdEntry
import app.analytics.ItemInfo
import app.analytics.ItemNameEntry
import app.analytics.ItemsEntry
import app.analytics.PriceEntry
import app.common2.EventPayload
import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsTracker
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment
import jp.branovo.cr.views.datepicker.YearMonth
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

// kind 0 handles the expiry date click (View), any other kind the selected YearMonth.
class ConfirmFragmentCallback(
    val fragment: MireRexExchangeConfirmFragment,
    val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The coroutine runs in the view lifecycle scope and is cancelled with the view;
                // the navigate call below does not wait for it.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val state = fragment.exchangeViewModel.uiState.value
                    val item = state.item
                    val exchangeInfo = item?.exchangeInfo
                    val items = if (item != null && exchangeInfo != null) {
                        // Builds one entry per exchange option, named by joining the item and
                        // option names; for example, name "Gift" and skuName "500" give
                        // "Gift_500".
                        exchangeInfo.map { info ->
                            ItemInfo(
                                ItemIdEntry(info.giftSkuId),
                                ItemNameEntry("${item.name}_${info.skuName}"),
                                PriceEntry(info.requiredPoint.toString())
                            )
                        }
                    } else {
                        null
                    }
                    // points left after the exchange, null when the current points are unknown
                    val afterPoint = state.point?.let { it.toInt() - fragment.args.exchangeInfo.requiredPoint }
                    // With 5000 current points and a requiredPoint of 1200, the after-exchange
                    // entry is "3800". The giftId and main name come from the state item and are
                    // null when it is absent.
                    val event = GiftItemsExchangeEvent(
                        CardIdEntry(fragment.args.cardId),
                        ItemsEntry(items ?: emptyList()),
                        GiftIdEntry(item?.giftId),
                        GiftSkuIdEntry(fragment.args.exchangeInfo.giftSkuId),
                        GiftMainNameEntry(item?.name),
                        GiftSubNameEntry(fragment.args.exchangeInfo.skuName),
                        AfterExchangePointEntry(afterPoint?.toString())
                    )
                    (fragment.analytics as AnalyticsTracker).sendEvent(event, EventPayload.toMap(event))
                }
                fragment.findNavController().navigate(ActionMireRexExchangeInfoToCreditExpireDateInput("TAG_EXPIRED_YEAR_MONTH"))
            }
            else -> {
                // This cast throws if p1 is not a YearMonth, including when p1 is null.
                val month = p1 as YearMonth
                fragment.exchangeViewModel.onClickSelectedExpiredDate(month)
            }
        }
    }
}
