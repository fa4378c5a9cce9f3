/*
 * Collects every value the flow emits and passes each one, in order, to the suspending collector.
 */
package app.revo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ObserveEventsCoroutine(
    private val flow: Flow<*>,
    private val collector: suspend (Any?) -> Unit
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        flow.collect { collector(it) }
    }
}
