package app.cardaction.args

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.Flow

/**
 * Hands this owner and a coroutine that collects the flow into block to v0_2.l, which runs it
 * against this owner's lifecycle.
 */
suspend fun <T> LifecycleOwner.LifecycleFlowCollector(flow: Flow<T>, block: suspend (T) -> Unit) {
    v0_2.l(this, FlowCollectingCoroutine(flow, block))
}
