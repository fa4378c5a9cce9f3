package app.view

import io.ktor.utils.io.O_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.b0_2
import app.error2.Loading

class DelayedEmitter(private val source: b0_2) {
    
    suspend fun emitTo(
        collector: FlowCollector<Any?>,
    ) {
        // Loading is emitted first, then the result after a 300 ms pause.
        collector.emit(Loading)
        O_2.p(300L)
        collector.emit(O_2.V(source))
    }
}
