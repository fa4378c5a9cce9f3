package app.core.flow

import kotlinx.coroutines.flow.Flow

internal class PassCodeResettingFlowCollector(
    private val flow: Flow<String>,
    private val action: suspend (String) -> Unit
) {
    /**
     * Suspends until the flow completes or the caller is cancelled.
     */
    suspend fun collect() {
        val collector = FunctionCollector(action)
        flow.collect(collector)
    }
}
