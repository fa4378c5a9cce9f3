/*
 * Passes each CampaignViewState's cards list downstream, suspending until the wrapped collector
 * has handled it.
 */
package campaign.list

import app.cardlist.CampaignViewState
import kotlinx.coroutines.flow.FlowCollector

class ListMappingCollector(
    private val collector: FlowCollector<List<Any?>>,
) : FlowCollector<CampaignViewState> {

    override suspend fun emit(value: CampaignViewState) {
        collector.emit(value.cards)
    }
}
