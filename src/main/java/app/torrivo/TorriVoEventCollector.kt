/*
 * Collects the given flow into the suspend collector until the flow ends.
 */
package app.torrivo

import kotlinx.coroutines.flow.Flow

class TorriVoEventCollector<T : Any>(
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit
) {
    suspend fun collect() {
        flow.collect(collector)
    }
}
