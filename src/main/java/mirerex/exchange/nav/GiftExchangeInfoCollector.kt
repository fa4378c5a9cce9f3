/*
 * Collects the flow and passes each emitted value to the suspending action through
 * ExchangeInfoCollector, suspending until the flow completes.
 */
package mirerex.exchange.nav

import kotlinx.coroutines.flow.Flow

class GiftExchangeInfoCollector(
    val flow: Flow<Any>,
    val action: suspend (Any) -> Unit
) {
    suspend fun collect() {
        @Suppress("UNCHECKED_CAST")
        flow.collect(ExchangeInfoCollector(action as Function2<Any?, Any?, Any?>))
    }
}
