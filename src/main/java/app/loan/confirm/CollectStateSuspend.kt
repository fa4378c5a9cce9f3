/*
 * Forwards each emission to the collector, suspending until the flow finishes.
 */
package app.loan.confirm

import kotlinx.coroutines.flow.Flow

class CollectStateSuspend(
    private val flow: Flow<Any?>,
    private val collector: suspend (Any?) -> Unit
) {
    suspend fun run() {
        flow.collect {
            collector(it)
        }
    }
}
