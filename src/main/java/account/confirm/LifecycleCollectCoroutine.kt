/*
 * Runs a FlowCollectCoroutine through whenStarted, so values reach the action only while the
 * owner's lifecycle is at least STARTED, and collection is cancelled when it is destroyed.
 */
package account.confirm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleCollectCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val action: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.whenStarted(FlowCollectCoroutine(flow, action))
    }
}
