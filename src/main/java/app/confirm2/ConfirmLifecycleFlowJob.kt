package app.confirm2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.Flow

class ConfirmLifecycleFlowJob(
    val lifecycle: LifecycleOwner,
    val flow: Flow<*>,
    val binder: suspend (Any?) -> Unit
) {

    // Collects the flow within the owner's lifecycle.
    suspend fun run() {
        // The collection runs inside the block given to v0_2.l with this lifecycle owner.
        v0_2.l(lifecycle) { ConfirmFlowCollectJob(flow, binder).run() }
    }
}
