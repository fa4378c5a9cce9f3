/*
 * Suspends the caller, handing every emitted value to the collector until completion.
 */
package app.loan.confirm

import kotlinx.coroutines.flow.Flow

class CollectFlowSuspend(
    private val flow: Flow<Any?>,
    private val collector: suspend (Any?) -> Unit
) {
    suspend fun run() {
        flow.collect {
            collector(it)
        }
    }
}
