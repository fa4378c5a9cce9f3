package app.flow

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.i_2

/**
 * Runs the collect block against the given lifecycle through v0_2.l, so collection is tied to that
 * lifecycle rather than to the calling scope alone.
 */
internal class FlowCollectOnLifecycle<T>(
    private val lifecycle: M_2,
    private val flow: i_2<T>,
    private val collectBlock: suspend (T) -> Unit
) {
    suspend fun CoroutineScope.collect() {
        v0_2.l(lifecycle) {
            flow.collect(collectBlock)
        }
    }
}
