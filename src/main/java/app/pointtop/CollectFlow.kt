/*
 * Hands each value the flow emits, in order, to the suspending callback.
 */
package app.pointtop

import kotlinx.coroutines.flow.Flow

/**
 * State を collect する関数。
 */
suspend fun <T> Flow<T>.collectFlow(collect: suspend (value: T) -> Unit) {
    this.collect { value ->
        collect(value)
    }
}
