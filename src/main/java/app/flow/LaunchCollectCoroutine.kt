package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun <T> LifecycleOwner.launchCollect(flow: Flow<T>, onCollect: suspend (T) -> Unit) {
    // Collection runs inside the block given to repeatOnLifecycle on this lifecycle object.
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectState(flow, onCollect)
    }
}
