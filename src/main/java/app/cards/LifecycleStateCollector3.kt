/*
 * Runs the block for every emitted value, but only while the lifecycle is at least STARTED, and
 * collects again after each restart.
 */
package app.cards

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleStateCollector3(
    private val lifecycle: Lifecycle,
    private val flow: Flow<Any>,
    private val block: suspend (Any) -> Unit,
) {
    /**
     * The call stays suspended until the lifecycle is destroyed, so it should be launched
     * separately.
     */
    suspend fun collect() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { block(it) }
        }
    }
}
