/*
 * Collects the flow to completion, handing each value to collector through FlowEmitAdapter.
 */
package app.dallatec.changeamount

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

internal suspend fun CollectStateFlowCoroutine(
    flow: Flow<Any?>,
    collector: Function2<Any?, Continuation<Unit>, Any?>
) {
    flow.collect(FlowEmitAdapter(collector))
}
