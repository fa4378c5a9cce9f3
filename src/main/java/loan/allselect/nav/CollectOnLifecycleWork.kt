/*
 * Collects a flow into a suspending collector only while the lifecycle is at least STARTED.
 * whenStarted pauses the block below that state and cancels it on destroy, and the scope argument
 * is unused.
 */
package loan.allselect.nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectOnLifecycleWork<T>(
    private val lifecycle: Lifecycle,
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.whenStarted {
            flow.collect { collector(it) }
        }
    }
}
