/*
 * Adapts a collector of nullable flags so it can collect detail view states, forwarding only
 * whether the change-payment button is visible.
 */
package app.cards

import app.carddetails.DetailsViewState
import kotlinx.coroutines.flow.FlowCollector

class DefaultFlagFlowMapper(private val upstream: FlowCollector<Boolean?>) : FlowCollector<DetailsViewState> {

    override suspend fun emit(value: DetailsViewState) {
        upstream.emit(value.isVisibleChangePaymentButton)
    }
}
