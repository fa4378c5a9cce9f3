package mirerex.exchange.nav

import com.xwray.groupie.GroupieAdapter
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel

/**
 * Holds the click listener so that items it creates can share it.
 */
internal class MireRexExchangeInfoItemAdapter(
  val onMireRexExchangeInfoItemClickListener: ExchangeInfoEvent
) : GroupieAdapter() {

  /**
   * One row per SKU; every row but the last shows its divider line.
   */
  fun submitList(items: List<RenewalMireRexExchangeInfoModel>) {
    update(items.mapIndexed { index, info ->
      MireRexExchangeInfoItem(info, onMireRexExchangeInfoItemClickListener, index != items.lastIndex)
    })
  }
}
