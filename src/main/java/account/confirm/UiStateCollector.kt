/*
 * Feeds every state value of the flow to the given suspend action until the flow completes or
 * collection is cancelled.
 */
package account.confirm

import kotlinx.coroutines.flow.Flow

class UiStateCollector(
    private val flow: Flow<Any?>,
    private val action: suspend (Any?) -> Unit,
) {

    suspend operator fun invoke() {
        // 状態を継続的に収集
        flow.collect(SuspendActionCollector(action as Function2<Any?, Any?, Any?>))
    }
}
