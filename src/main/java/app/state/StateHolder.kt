/*
 * Holds one screen state as a shared flow that remembers only its latest value, settable from
 * non-suspending code and collected as a plain Flow.
 */
package app.state

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A screen state that stays unset until its first value: collectors then get the current value
 * and each later one; a collector too slow for several changes gets only the newest.
 */
class StateHolder<T> : Flow<T> {
    /**
     * DROP_OLDEST makes tryEmit always succeed, and an equal value set again is still delivered
     * again.
     */
    private val state = MutableSharedFlow<T>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The current value; reading it while still unset throws NoSuchElementException. */
    var value: T
        get() = state.replayCache.last()
        set(value) {
            state.tryEmit(value)
        }

    override suspend fun collect(collector: FlowCollector<T>) {
        state.collect(collector)
    }
}
