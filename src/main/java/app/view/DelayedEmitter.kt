/*
 * Emits Loading, waits 300 ms, then forwards the first value of the source flow to the collector.
 */
package app.view

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import app.error2.Loading
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay

class DelayedEmitter(private val source: Flow<*>) {
    
    suspend fun emitTo(
        collector: FlowCollector<Any?>,
    ) {
        collector.emit(Loading)
        delay(300L)
        // first() throws if source completes without emitting.
        collector.emit(source.first())
    }
}
