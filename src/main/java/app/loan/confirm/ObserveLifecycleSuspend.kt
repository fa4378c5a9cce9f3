/*
 * Collects the flow only while the owner is at least STARTED. whenStarted pauses below STARTED and
 * cancels on destroy.
 */
package app.loan.confirm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

class ObserveLifecycleSuspend(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val block: suspend (Any?) -> Unit
) {
    suspend fun run() {
        lifecycleOwner.whenStarted {
            CollectFlowSuspend(flow, block).run()
        }
    }
}
