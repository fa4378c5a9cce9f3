package app.cards

import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with an [ErrorCollector] that hands each value to [collectAction].
 */
class ErrorFlowCollector(
    private val flow: Flow<Any>,
    private val collectAction: suspend (Any) -> Unit
) {
    /**
     * Suspends until the flow completes, passing each value through ErrorCollector to
     * collectAction.
     */
    suspend operator fun invoke() {
        flow.collect(
            ErrorCollector(collectAction as Function2<Any?, Any?, Any?>)
        )
    }
}
