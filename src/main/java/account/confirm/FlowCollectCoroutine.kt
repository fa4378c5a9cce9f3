/*
 * Collects every value the flow emits and hands each one, in order, to the suspending action until
 * the flow completes.
 */
package account.confirm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectCoroutine(
    private val flow: Flow<Any?>,
    private val action: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { action(it) }
    }
}
