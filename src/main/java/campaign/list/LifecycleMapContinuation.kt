package campaign.list

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.i_2

/**
 * Collects the source under v0_2.l, calling onEach for each value.
 */
suspend fun M_2.collectAllInsideLifecycle(
    source: i_2<Any?>,
    onEach: suspend (Any?) -> Unit
) {
    v0_2.l(this) {
        source.collectAll(onEach)
    }
}
