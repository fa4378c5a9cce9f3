package app.cards

import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with a [ProgressCollector] that hands each value to [collectAction].
 */
class DetailFlowCollector(
    private val flow: Flow<Any>,
    private val collectAction: suspend (Any) -> Unit
) {
    /**
     * Suspends until the flow completes; each value is wrapped through ProgressCollector before
     * collectAction runs.
     */
    suspend operator fun invoke() {
        flow.collect(
            ProgressCollector(collectAction as Function2<Any?, Any?, Any?>)
        )
    }
}
