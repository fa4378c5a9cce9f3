/*
 * Lets a view model push values from non-suspending code while screens collect them as a plain
 * Flow, keeping the last one for collectors that start late.
 */
package app.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A view model's output that its screen collects: each value set is delivered to the collectors,
 * and the last one is replayed to a collector that starts later (a screen coming back). Nothing
 * is delivered before the first value is set.
 */
class Emitter<T> : Flow<T> {
    /**
     * Equal values are not merged: setting the same value twice delivers it twice, unlike a
     * StateFlow.
     */
    private val values = MutableSharedFlow<T>(replay = 1, extraBufferCapacity = 64)

    /** The last value set; reading it before any value was set throws NoSuchElementException. */
    var value: T
        get() = values.replayCache.last()
        set(value) {
            values.tryEmit(value)
        }

    override suspend fun collect(collector: FlowCollector<T>) {
        values.collect(collector)
    }
}

/** A new [Emitter] with no value yet. */
fun <T> emitter(): Emitter<T> = Emitter()
