package app.tutorial.ui

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Hands the collecting block to v0_2.l with owner, which controls when collection runs.
 */
fun <T> launchStateObserver(
    owner: M_2,
    flow: Flow<T>,
    action: suspend (T) -> Unit
): suspend CoroutineScope.() -> Unit = {
    v0_2.l(owner, forwardFlow(flow, action))
}
