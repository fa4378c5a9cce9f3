package campaign.list

import kotlinx.coroutines.flow.i_2

/**
 * Hands every value from the flow to onEach, in the order they arrive.
 */
suspend fun i_2<Any?>.collectWith(
    onEach: suspend (Any?) -> Unit
) {
    c { value -> onEach(value) }
}
