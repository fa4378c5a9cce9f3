/*
 * Collects the flow through FlowCollectOnceBlock inside repeatOnLifecycle(STARTED), restarting
 * collection each time the owner reaches STARTED and cancelling it when the owner drops below.
 */
package app.home.flow

import androidx.lifecycle.repeatOnLifecycle
class LifecycleCollectOnceBlock(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val flow: kotlinx.coroutines.flow.Flow<Any?>,
    private val collector: suspend (Any?) -> Unit
) {
    // Runs the flow collection bound to the lifecycle owner.
    suspend fun invoke() {
        lifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) { FlowCollectOnceBlock(flow, collector).invoke() }
    }
}
