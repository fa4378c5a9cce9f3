package app.tutorial.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Hands the collecting block to whenStarted with owner, which controls when collection runs.
 */
fun <T> launchStateObserver(
    owner: LifecycleOwner,
    flow: Flow<T>,
    action: suspend (T) -> Unit
): suspend CoroutineScope.() -> Unit = {
    owner.whenStarted(forwardFlow(flow, action))
}
