/*
 * Collects the flow only while the owner is at least STARTED, pausing collection below that state.
 */
package tortazo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> lifecycleCollect(lifecycleOwner: LifecycleOwner, flow: Flow<T>, simulate: suspend (T)->Unit) {
    lifecycleOwner.whenStarted {
        collectFlow(flow, simulate)
    }
}
