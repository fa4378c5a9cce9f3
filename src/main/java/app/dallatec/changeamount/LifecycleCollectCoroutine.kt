/*
 * Collects the flow through CollectStateFlowCoroutine each time the owner reaches STARTED, cancels
 * it when the owner drops below, and returns once the owner is destroyed.
 */
package app.dallatec.changeamount

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleCollectCoroutine(
    owner: LifecycleOwner,
    flow: Flow<Any?>,
    collector: Function2<Any?, Continuation<Unit>, Any?>
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { CollectStateFlowCoroutine(flow, collector) }
}
