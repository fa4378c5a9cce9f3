/*
 * Returns a suspend block that, once launched, collects the flow only while the owner is at least
 * STARTED and passes each value to action.
 */
package app.changepayment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// STARTED 以上の間だけ flow を収集して action に渡す
fun <T> lifecycleFlowCollector(
    owner: LifecycleOwner,
    flow: Flow<T>,
    action: suspend (T) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    owner.whenStarted {
        // Values are handled one at a time, in order.
        flow.collect { action(it) }
    }
}
