/*
 * Collects this flow through a ValueCollector wrapping block, suspending until the flow completes.
 */
package app.lanrotro.select

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectValues(block: Function2<Any?, Any?, Any?>) {
    collect(ValueCollector(block))
}
