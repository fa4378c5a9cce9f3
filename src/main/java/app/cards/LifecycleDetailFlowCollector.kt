/*
 * Collects the flow value by value into the action, but only inside the lifecycle owner's started
 * window.
 */
package app.cards

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] through [InvoiceFlowCollector] while [lifecycleOwner] is started.
 */
class LifecycleDetailFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<Any>,
    private val collectAction: suspend (Any) -> Unit
) {
    suspend operator fun invoke() {
        // whenStarted pauses the block while the owner is below started and cancels it once the
        // owner is destroyed.
        lifecycleOwner.whenStarted {
            InvoiceFlowCollector(flow, collectAction).invoke()
        }
    }
}
