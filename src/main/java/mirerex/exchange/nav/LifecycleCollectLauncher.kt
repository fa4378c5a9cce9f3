/*
 * Waits until the owner's lifecycle is at least STARTED, then collects the flow with launcher
 * through flowCollectLoop.
 */
package mirerex.exchange.nav

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

suspend fun lifecycleCollectLauncher(
    owner: LifecycleOwner,
    flow: Flow<Any>,
    launcher: suspend (Any) -> Unit
) {
    owner.whenStarted {
        flowCollectLoop(flow, launcher)
    }
}
