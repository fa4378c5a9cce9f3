/*
 * Collects the flow and passes each value to action, but only while the owner's lifecycle is at
 * least STARTED.
 */
package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectWithLifecycle(
    lifecycle: LifecycleOwner,
    action: suspend (Any?) -> Unit
) {
    lifecycle.whenStarted {
        collect { action(it) }
    }
}
