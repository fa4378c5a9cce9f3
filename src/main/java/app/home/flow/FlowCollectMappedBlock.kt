package app.home.flow

/**
 * Same shape as the other blocks.
 */
class FlowCollectMappedBlock(
    private val flow: kotlinx.coroutines.flow.Flow<Any?>,
    private val collector: suspend (Any?) -> Unit
) {
    // Collects the flow, handing each value to the collector function.
    suspend fun invoke() {
        flow.collect { collector(it) }
    }
}
