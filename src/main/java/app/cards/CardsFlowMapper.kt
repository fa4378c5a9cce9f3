/*
 * Adapts a collector of lists so it can collect detail view states, forwarding each state's pager
 * item list, which may be null.
 */
package app.cards

import app.carddetails.DetailsViewState
import kotlinx.coroutines.flow.FlowCollector

class CardsFlowMapper(private val upstream: FlowCollector<List<Any>?>) : FlowCollector<DetailsViewState> {

    override suspend fun emit(value: DetailsViewState) {
        upstream.emit(value.pagerItemViewStateList)
    }
}
