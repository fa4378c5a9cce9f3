package app.flow4

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the collecting job launched through v0_2.l completes or this scope is cancelled.
 */
suspend fun <T> M_2.lifecycleBlockCollect(flow: Flow<T>, block: suspend (T) -> Unit) {
    coroutineScope {
        v0_2.l(this@lifecycleBlockCollect) {
            flow.collect(ButtonListener(block))
        }
    }
}
