package app.home.flow

/**
 * Same shape as the other blocks but wraps with ActionCollectorL.
 */
class FlowCollectOnceBlock(
    private val flow: kotlinx.coroutines.flow.i_2,
    private val collector: Ma.e_2
) {
    // Collects the flow, handing each value to the collector function.
    suspend fun invoke() {
        flow.c(ActionCollectorL(collector))
    }
}
