package app.flow.collect2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

/**
 * Same forwarding as collectSharedTask, but run inside repeatOnLifecycle with lifecycle.
 */
internal suspend fun lifecycleCollectSharedTask(lifecycle: LifecycleOwner, flow: Flow<Any?>, block: suspend (Any?) -> Unit) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { block(it) } }
}
