package mirerex.exchange.nav

import com.xwray.groupie.GroupieAdapter

/**
 * Holds the click listener so that items it creates can share it. It adds no behaviour beyond
 * GroupieAdapter.
 */
internal class MireRexExchangeInfoItemAdapter(
  val onMireRexExchangeInfoItemClickListener: ExchangeInfoEvent
) : GroupieAdapter()
