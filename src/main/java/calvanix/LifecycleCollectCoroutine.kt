/*
 * Collects a view-state flow and hands each item, in order, to a suspending callback until the
 * flow completes or is cancelled.
 */
package calvanix

import kotlinx.coroutines.flow.Flow
import zalsalio.ZalsaLioViewState

internal class LifecycleCollectCoroutine(
    private val stateFlow: Flow<ZalsaLioViewState>,
    private val collect: suspend (ZalsaLioViewState) -> Unit
) {
    suspend operator fun invoke() {
        stateFlow.collect { collect(it) }
    }
}
