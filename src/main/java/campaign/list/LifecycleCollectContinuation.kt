package campaign.list

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.i_2

/**
 * Wraps collection of the target flow in v0_2.l so it runs under this receiver.
 */
suspend fun M_2.collectInsideLifecycle(
    target: i_2<Any?>,
    block: suspend (Any?) -> Unit
) {
    v0_2.l(this) {
        target.c { value -> block(value) }
    }
}
