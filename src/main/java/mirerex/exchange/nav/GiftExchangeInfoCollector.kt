package mirerex.exchange.nav

import kotlinx.coroutines.flow.Flow

/**
 * Forwards each emitted flow value to the given action through ExchangeInfoCollector.
 */
class GiftExchangeInfoCollector(
    val flow: Flow<Any?>,
    val action: Function2<String, Int, Any>
) {
    suspend fun collect() {
        flow.collect(ExchangeInfoCollector(action))
    }
}
