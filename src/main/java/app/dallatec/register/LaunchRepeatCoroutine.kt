/*
 * Passes each flow value to consumeEvent in order, running only while the owner is at least
 * started and stopping once it is destroyed.
 */
package app.dallatec.register

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

public suspend fun collectStateWhenStarted(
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
