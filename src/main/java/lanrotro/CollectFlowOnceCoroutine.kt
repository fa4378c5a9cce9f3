package lanrotro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.i_2

/**
 * Same as CollectFlowCoroutine, but it wraps the collector in ActionFlowEmitter instead.
 */
class CollectFlowOnceCoroutine(
    val flow: i_2<*>,
    val collector: (Any?, Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.c(ActionFlowEmitter(collector))
    }
}
