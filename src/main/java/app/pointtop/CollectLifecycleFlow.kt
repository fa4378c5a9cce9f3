package app.pointtop

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.Flow

/**
 * State を collect する関数。
 * Lifecycle を考慮する
 */
suspend fun <T> M_2.collectLifecycleFlow(
    flow: Flow<T>,
    collect: suspend (value: T) -> Unit,
) {
    // Runs collection inside the lifecycle-aware block on this receiver.
    v0_2.l(this) {
        flow.collectFlow(collect)
    }
}
