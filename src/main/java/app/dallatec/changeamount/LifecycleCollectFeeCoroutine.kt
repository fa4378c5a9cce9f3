/*
 * Collects the flow through CollectFeeFlowCoroutine while the owner is at least STARTED, restarts
 * on each return to STARTED, and returns when the owner is destroyed.
 */
package app.dallatec.changeamount

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleCollectFeeCoroutine(
    owner: LifecycleOwner,
    flow: Flow<Any?>,
    collector: Function2<Any?, Continuation<Unit>, Any?>
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { CollectFeeFlowCoroutine(flow, collector) }
}
