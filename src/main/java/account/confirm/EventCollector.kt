/*
 * Feeds every value of the flow to the given suspend action, suspending until the flow completes
 * or the caller is cancelled.
 */
package account.confirm

import kotlinx.coroutines.flow.Flow

class EventCollector(
    private val flow: Flow<Any?>,
    private val action: suspend (Any?) -> Unit,
) {

    suspend operator fun invoke() {
        // イベントを継続的に収集
        flow.collect(SuspendEventCollector(action as Function2<Any?, Any?, Any?>))
    }
}
