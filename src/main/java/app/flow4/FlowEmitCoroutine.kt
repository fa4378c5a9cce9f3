package app.flow4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowEmitCoroutine(
    private val flow: Flow<Any?>,
    private val collector: suspend (Any?) -> Unit
) : suspend CoroutineScope.() -> Unit {


    /**
     * フローを収集する.
     */
    override suspend fun invoke(scope: CoroutineScope) {

            // Unlike FlowCollectCoroutine, values go through ErrorEmitLambda, and scope is unused.
            flow.collect(ErrorEmitLambda(collector))

    }
}
