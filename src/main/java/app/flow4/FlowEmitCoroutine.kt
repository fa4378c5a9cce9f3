package app.flow4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitCoroutine(
    private val flow: Flow<Any?>,
    private val collector: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {


    /**
     * フローを収集する.
     */
    override suspend fun invoke(scope: CoroutineScope) {

            // Each value is passed to collector, and scope is unused.
            flow.collect(FlowCollector { value -> collector(value) })

    }
}
