/*
 * Holds the exchange screen's immutable UI state and derives its SKU rows, selection flag,
 * readiness and analytics item list from the loaded gift.
 */
package mirerex.exchange

import app.analytics.ItemIdEntry
import app.error2.ErrorEntity
import app.analytics.ItemInfo
import app.analytics.ItemNameEntry
import app.analytics.PriceEntry
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel
import jp.branovo.cr.gift.lineup.model.RenewalMireRexItemModel

data class MireRexExchangeInfoState(
    val point: Int? = null,
    val giftItem: RenewalMireRexItemModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
    val error: ErrorEntity? = null,
) {
    /**
     * The SKU rows of the list, empty until a gift item is loaded.
     */
    val items: List<RenewalMireRexExchangeInfoModel> = giftItem?.exchangeInfo.orEmpty()

    /**
     * Body properties such as this are recomputed by every copy(), since copy calls the
     * constructor, and are left out of equals and toString.
     */
    val hasSelectedExchange: Boolean = giftItem?.exchangeInfo?.any { it.isSelected } == true
    val isReady = !isLoading && !isVisibleError

    /**
     * Null without a gift; gift "A" with SKU "S" costing 300 points yields name "A_S" and price
     * "300".
     */
    val exchangeItems: List<ItemInfo>? = giftItem?.let { gift ->
        gift.exchangeInfo?.map { skuInfo ->
            ItemInfo(
                itemId = ItemIdEntry(skuInfo.giftSkuId),
                itemName = ItemNameEntry("${gift.name}_${skuInfo.skuName}"),
                price = PriceEntry(skuInfo.requiredPoint.toString()),
            )
        }
    }
}
