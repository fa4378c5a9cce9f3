package app.cardaction.args

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Hands this owner and a coroutine that collects the flow into block to repeatOnLifecycle, which
 * runs it each time this owner is started.
 */
suspend fun <T> LifecycleOwner.LifecycleFlowCollector(flow: Flow<T>, block: suspend (T) -> Unit) {
    repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { block(it) } }
}
