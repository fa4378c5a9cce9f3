package app.cardaction.args

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.Flow

suspend fun <VALUE> LifecycleOwner.LifecycleForwardCollector(flow: Flow<VALUE>, block: suspend (VALUE) -> Unit) {
    // The flow parameter is not used here; the lambda calls FlowCollectForwarder on its receiver
    // instead.
    v0_2.l(this) { app.cardaction.args.FlowCollectForwarder(block) }
}
