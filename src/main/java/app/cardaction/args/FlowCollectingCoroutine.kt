/*
 * Forwards each value emitted by a Flow to a suspending action, in emission order.
 */
package app.cardaction.args

import kotlinx.coroutines.flow.Flow

@JvmName("flowCollectingCoroutine")
suspend fun Flow<Any>.flowCollectingCoroutine(action: suspend (Any) -> Unit) {
    this.collect { action(it) }
}
