/*
 * Passes each value the flow emits, in order, to the suspending callback.
 */
package app.pointtop

import kotlinx.coroutines.flow.Flow

/**
 * イベントを collect する関数。
 */
suspend fun <T> Flow<T>.collectEvents(collect: suspend (value: T) -> Unit) {
    this.collect { value ->
        collect(value)
    }
}
