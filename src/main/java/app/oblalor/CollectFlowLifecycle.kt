/*
 * Collects the flow, passing each value to block, only while the owner is at least STARTED,
 * pausing when it drops below.
 */
package app.oblalor

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

suspend fun CollectFlowLifecycle(lifecycleOwner: LifecycleOwner, flow: Flow<*>, block: suspend (Any?) -> Unit) {
    lifecycleOwner.whenStarted {
        flow.collect { block(it) }
    }
}
