package app.flow4

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun <T> M_2.lifecycleFlowCollect(
    flow: Flow<T>,
    block: suspend (T) -> Unit) {
    // coroutineScope makes this call suspend until the collection started by v0_2.l has finished
    // or is cancelled.
    coroutineScope { v0_2.l(this@lifecycleFlowCollect) { flow.collect(block) } }
}
