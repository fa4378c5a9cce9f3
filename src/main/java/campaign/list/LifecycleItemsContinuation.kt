package campaign.list

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.i_2

/**
 * Collects the source under v0_2.l, calling block for each value.
 */
suspend fun M_2.observeInsideLifecycle(
    source: i_2<Any?>,
    block: suspend (Any?) -> Unit
) {
    v0_2.l(this) {
        source.collectWith(block)
    }
}
