/*
 * Suspends while collecting the flow, passing each state, nulls included, to the delegate in
 * order.
 */
package app.cards

import kotlinx.coroutines.flow.Flow

class PaymentStateCollector(
    private val flow: Flow<PaymentViewState?>,
    private val delegate: suspend (PaymentViewState?) -> Unit
) {

    suspend fun collect() {
        flow.collect { delegate(it) }
    }
}
