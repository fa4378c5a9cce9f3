package app.flow4

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The surrounding coroutineScope keeps this function suspended until v0_2.l's collection ends.
 */
suspend fun <T> M_2.lifecycleSinkCollect(
    flow: Flow<T>,
    block: suspend (T) -> Unit) {
    coroutineScope {
        v0_2.l(this@lifecycleSinkCollect) {
            flow.collect(EmptyMarker(block))
        }
    }
}
