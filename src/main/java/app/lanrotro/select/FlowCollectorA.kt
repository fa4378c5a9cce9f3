/*
 * Collects this flow through a ReactionCollector wrapping block, suspending until the flow
 * completes.
 */
package app.lanrotro.select

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectFlow(block: Function2<Any?, Any?, Any?>) {
    collect(ReactionCollector(block))
}
