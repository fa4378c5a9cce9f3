/*
 * Collects the flow through ThirdCollectorAdapter without lifecycle gating, returning once
 * collection ends.
 */
package app.lineup.flow

import kotlinx.coroutines.flow.Flow

suspend fun <T> ThirdFlowCollector(
    flow: Flow<T>,
    collector: suspend (T) -> Unit
) = flow.collect(ThirdCollectorAdapter(collector as Function2<Any?, Any?, Any?>))
