package app.confirm2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ConfirmLifecycleStateJob(
    val lifecycle: LifecycleOwner,
    val flow: Flow<*>,
    val binder: suspend (Any?) -> Unit
) {

    // Collects the flow within the owner's lifecycle.
    suspend fun run() {
        // The collection runs while this lifecycle owner is at least started.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { ConfirmStateCollectJob(flow, binder).run() }
    }
}
