package app.flow.bind

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleEventCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val source: Flow<Any?>,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    /**
     * The event collection runs inside v0_2.l bound to lifecycleOwner.
     */
    suspend operator fun invoke() = v0_2.l(lifecycleOwner) {
        EventCollector(source, block).invoke()
    }
}
