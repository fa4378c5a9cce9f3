/*
 * Collects the flow only while the lifecycle owner is at least started, pausing below that and
 * cancelling once it is destroyed.
 */
package app.dallatec.register

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

public suspend fun collectEventsWhenStarted(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<Any?>,
    consumeEvent: suspend (Any?) -> Unit,
) {
    lifecycleOwner.whenStarted {
        flow.collect {
            consumeEvent(it)
        }
    }
}
