package app.cards

import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow], handing each value to [collectAction].
 */
class InvoiceFlowCollector(
    private val flow: Flow<Any>,
    private val collectAction: suspend (Any) -> Unit
) {
    /**
     * Suspends until the flow completes; each emitted value reaches collectAction in order.
     */
    suspend operator fun invoke() {
        flow.collect { collectAction(it) }
    }
}
