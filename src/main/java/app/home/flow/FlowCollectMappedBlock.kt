package app.home.flow

/**
 * Same shape as the other blocks but wraps with ActionCollectorM.
 */
class FlowCollectMappedBlock(
    private val flow: kotlinx.coroutines.flow.i_2,
    private val collector: Ma.e_2
) {
    // Collects the flow, handing each value to the collector function.
    suspend fun invoke() {
        flow.c(ActionCollectorM(collector))
    }
}
