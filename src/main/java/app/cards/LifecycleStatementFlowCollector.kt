/*
 * Uses the same lifecycle gating as the plain collector, but values reach the action through a
 * ProgressCollector instead of a direct lambda.
 */
package app.cards

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] through [DetailFlowCollector] while [lifecycleOwner] is started.
 */
class LifecycleStatementFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<Any>,
    private val collectAction: suspend (Any) -> Unit
) {
    suspend operator fun invoke() {
        // Returns only after collection ends or the owner is destroyed.
        lifecycleOwner.whenStarted {
            DetailFlowCollector(flow, collectAction).invoke()
        }
    }
}
