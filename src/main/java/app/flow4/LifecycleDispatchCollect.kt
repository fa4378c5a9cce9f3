package app.flow4

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Each value reaches block through DisplayContent2, so block is called once per emission, in
 * order.
 */
suspend fun <T> M_2.lifecycleDispatchCollect(
    flow: Flow<T>,
    block: suspend (T) -> Unit) {
    coroutineScope {
        v0_2.l(this@lifecycleDispatchCollect) {
            flow.collect(DisplayContent2(block))
        }
    }
}
