package app.home.flow

/**
 * Wraps the collector in ActionCollector and collects the flow with it.
 */
class FlowCollectWithMapper(
    private val flow: kotlinx.coroutines.flow.i_2,
    private val collector: Ma.e_2
) {
    // Collects the flow, handing each value to the collector function.
    suspend fun invoke() {
        // Suspends until the flow completes or the caller is cancelled.
        flow.c(ActionCollector(collector))
    }
}
