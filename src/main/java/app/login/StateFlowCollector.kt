package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] and hands every value to [collector].
 *
 * @property flow Flow to collect
 * @property collector Suspending function to handle collected state
 */
class StateFlowCollector<T>(
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * collect suspends until the flow completes, so this call never returns for a flow that never
     * ends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { collector(it) }
    }
}
