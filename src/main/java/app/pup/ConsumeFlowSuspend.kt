/*
 * A suspend function object that collects the flow until it completes, handing each value to the
 * action through ActionFlowCollector.
 */
package app.pup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ConsumeFlowSuspend<T>(private val flow: Flow<T>, private val action: suspend (T) -> Unit) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    flow.collect(ActionFlowCollector(action as Function2<Any?, Any?, Any?>))
  }
}
