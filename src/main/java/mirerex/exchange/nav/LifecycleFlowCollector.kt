/*
 * Runs GiftExchangeInfoCollector over the flow and block inside whenStarted, so its collect starts
 * only once the owner reaches STARTED.
 */
package mirerex.exchange.nav

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

suspend fun lifecycleFlowCollector(
    owner: LifecycleOwner,
    flow: Flow<Any>,
    block: suspend (Any) -> Unit
) {
    owner.whenStarted {
        GiftExchangeInfoCollector(flow, block).collect()
    }
}
