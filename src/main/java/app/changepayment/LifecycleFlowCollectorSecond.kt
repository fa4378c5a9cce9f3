/*
 * Returns a suspend block that, once launched, collects the flow only while the owner is at least
 * STARTED and hands each value to action in turn.
 */
package app.changepayment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// STARTED 以上の間だけ flow を収集して action に渡す
fun <T> lifecycleFlowCollectorSecond(
    owner: LifecycleOwner,
    flow: Flow<T>,
    action: suspend (T) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    owner.whenStarted {
        flow.collect { action(it) }
    }
}
