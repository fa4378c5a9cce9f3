package app.cards

import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with a [RepeatCollector] that hands each value to [collectAction].
 */
class InvoiceFlowCollector(
    private val flow: Flow<Any>,
    private val collectAction: suspend (Any) -> Unit
) {
    /**
     * Suspends until the flow completes; each emitted value passes through RepeatCollector before
     * reaching collectAction.
     */
    suspend operator fun invoke() {
        flow.collect(
            RepeatCollector(collectAction)
        )
    }
}
