/*
 * When invoked, this suspends inside repeatOnLifecycle at STARTED and runs FlowCollectorCoroutine
 * there. Collection begins whenever the owner reaches started, is cancelled when it stops, and
 * restarts on the next start.
 */
package app.flow.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCoroutine(
    val lifecycleOwner: LifecycleOwner,
    val flow: Flow<Any?>,
    val collector: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            FlowCollectorCoroutine(
                flow = flow,
                delegate = collector
            )
        )
    }
}
