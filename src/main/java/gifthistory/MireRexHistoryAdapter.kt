/*
 * submitList replaces the adapter's groups with one item per model.
 */
package gifthistory

import app.gift.exchange.ExchangedGiftItem
import com.xwray.groupie.GroupieAdapter
import renewal.mirerex.model.RenewalMireRexDetailInfoModel

/**
 * The gift history list: one exchanged-gift row per gift, a divider under each but the last;
 * a tap reports the gift's detail id.
 */
class MireRexHistoryAdapter(
    private val onClick: (String) -> Unit,
) : GroupieAdapter() {

    fun submitList(items: List<RenewalMireRexDetailInfoModel>) {
        // The divider flag: with three gifts, indices 0 and 1 get it and 2 does not; an empty list
        // clears the adapter.
        update(items.mapIndexed { index, item -> ExchangedGiftItem(item, { onClick(it) }, index < items.lastIndex) })
    }
}
