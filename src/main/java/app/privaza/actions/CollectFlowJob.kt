package app.privaza.actions

import kotlinx.coroutines.flow.Flow

// Collects the flow, handing each value to the action
internal class CollectFlowJob<T>(
    private val flow: Flow<T>,
    private val action: suspend (T) -> Unit
) {
    suspend fun invoke() {
        // Suspends until the flow completes; actions run one at a time, in order.
        flow.collect { action(it) }
    }
}
