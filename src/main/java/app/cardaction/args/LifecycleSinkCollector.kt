package app.cardaction.args

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <VALUE> LifecycleOwner.LifecycleSinkCollector(
    flow: Flow<VALUE>,
    block: suspend (VALUE) -> Unit
) {
    // The flow parameter is not used here; the lambda calls FlowCollectSink on its receiver
    // instead.
    this.repeatOnLifecycle(Lifecycle.State.STARTED) { app.cardaction.args.FlowCollectSink(block) }
}
