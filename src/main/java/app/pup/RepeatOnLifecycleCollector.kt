package app.pup

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.i_2

/**
 * Runs block for each value of flow, but only while the lifecycle is in the state v0_2.l waits
 * for.
 */
suspend fun RepeatOnLifecycleCollector(
    lifecycle: M_2,
    flow: i_2,
    block: suspend CoroutineScope.() -> Unit,
) {
    // Leaving that state cancels the collection; reaching it again starts a fresh one.
    v0_2.l(lifecycle) {
        flow.c(ConsumeFlowSuspend(block))
    }
}
