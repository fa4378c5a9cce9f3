package app.home.flow

/**
 * Wraps the collector in ActionCollector and collects the flow with it.
 */
class FlowCollectWithMapper(
    private val flow: kotlinx.coroutines.flow.Flow<Any?>,
    private val collector: suspend (Any?) -> Unit
) {
    // Collects the flow, handing each value to the collector function.
    suspend fun invoke() {
        // Suspends until the flow completes or the caller is cancelled.
        flow.collect(ActionCollector(collector as Function2<Any?, Any?, Any?>))
    }
}
