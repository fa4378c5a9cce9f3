/*
 * Collects a flow through collectFlow only while the lifecycle owner is at least STARTED.
 */
package app.pointtop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * State を collect する関数。
 * Lifecycle を考慮する
 */
suspend fun <T> LifecycleOwner.collectLifecycleFlow(
    flow: Flow<T>,
    collect: suspend (value: T) -> Unit,
) {
    // Collection is cancelled below STARTED and restarts from the start on each return to STARTED.
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectFlow(collect)
    }
}
