package app.cards

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.Flow

/**
 * Collects the payment states through v0_2.l, which receives the lifecycleOwner along with the
 * collecting block.
 */
class LifecycleStateCollector2(
    private val lifecycleOwner: M_2,
    private val flow: Flow<PaymentViewState?>,
    private val delegate: suspend (PaymentViewState?) -> Unit
) {

    suspend fun collect() {
        v0_2.l(lifecycleOwner) {
            PaymentStateCollector(flow, delegate).collect()
        }
    }
}
