package app.cardaction.args

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <VALUE> LifecycleOwner.LifecycleForwardCollector(flow: Flow<VALUE>, block: suspend (VALUE) -> Unit) {
    // Collection restarts each time the owner is started and is cancelled when it stops.
    this.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.FlowCollectForwarder(block) }
}
