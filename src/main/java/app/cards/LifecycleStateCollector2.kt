package app.cards

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the payment states through repeatOnLifecycle, which receives the lifecycleOwner along with the
 * collecting block.
 */
class LifecycleStateCollector2(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<PaymentViewState?>,
    private val delegate: suspend (PaymentViewState?) -> Unit
) {

    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PaymentStateCollector(flow, delegate).collect()
        }
    }
}
