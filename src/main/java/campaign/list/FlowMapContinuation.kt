/*
 * Passes each value to onEach in order; exceptions from onEach reach the caller.
 */
package campaign.list

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectAll(
    onEach: suspend (Any?) -> Unit
) {
    collect { value -> onEach(value) }
}
