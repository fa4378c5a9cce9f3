/*
 * Forwards every item of a flow of any type, in emission order, to a suspending callback.
 */
package calvanix

import kotlinx.coroutines.flow.Flow

class LifecycleEventCollectCoroutine<T>(
    private val eventFlow: Flow<T>,
    private val collect: suspend (T) -> Unit
) {
    suspend operator fun invoke() {
        eventFlow.collect { collect(it) }
    }
}
