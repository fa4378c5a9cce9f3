package app.dallatec.changeamount

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Same as CollectStateFlowCoroutine but wraps the collector in SuspendingFlowCollector.
 */
internal suspend fun CollectFeeFlowCoroutine(
    flow: Flow<Any?>,
    collector: Function2<Any?, Continuation<Unit>, Any?>
) {
    flow.collect(SuspendingFlowCollector(collector))
}
