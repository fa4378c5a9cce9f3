/*
 * Parcelable screen state that the view model keeps in a SavedStateFlow, starting as loading with
 * no point or gift. exchangeInfoList is derived from giftItem's SKUs for analytics and is
 * @IgnoredOnParcel, so the constructor rebuilds it after restore.
 */
package app.creditcard

import android.os.Parcelable
import app.analytics.ItemIdEntry
import app.analytics.ItemInfo
import app.analytics.ItemNameEntry
import app.analytics.PriceEntry
import jp.branovo.cr.gift.lineup.model.RenewalMireRexItemModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MireRexExchangeState(
  val point: Int? = null,
  val giftItem: RenewalMireRexItemModel? = null,
  val creditCardExpireDateState: CreditCardExpireDateState? = null,
  val isLoading: Boolean = true,
  val isVisibleError: Boolean = false,
  val isVisibleContent: Boolean = true,
  val exchangedGiftDetailId: String? = null,
) : Parcelable {
  @IgnoredOnParcel
  val exchangeInfoList: List<ItemInfo>? = giftItem?.let { giftItem ->
    giftItem.exchangeInfo?.let {
      it.map {
        // It is null when giftItem or exchangeInfo is null; e.g. gift "Card" with SKU "500" gives
        // item name "Card_500".
        ItemInfo(
          itemId = ItemIdEntry(it.giftSkuId),
          itemName = ItemNameEntry("${giftItem.name}_${it.skuName}"),
          price = PriceEntry(it.requiredPoint.toString()),
        )
      }
    }
  }
}
