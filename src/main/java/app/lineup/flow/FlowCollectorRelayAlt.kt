package app.lineup.flow

import kotlinx.coroutines.flow.i_2

/**
 * Collects source directly with no lifecycle scoping, so it runs until the flow ends.
 */
suspend fun FlowCollectorRelayAlt(
    source: i_2<*>,
    block: suspend (Any?) -> Unit,
) {
    source.c(FlowCollectorWrapper(block))
}
