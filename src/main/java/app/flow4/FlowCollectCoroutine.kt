package app.flow4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectCoroutine(
    private val flow: Flow<Any?>,
    private val collector: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // scope is unused, and each emitted value is passed to collector.
        flow.collect(FlowCollector { value -> collector(value) })
    }
}
