package app.cards

import kotlinx.coroutines.flow.Flow

// Collects 'flow' and hands each value to 'collector'.
public final class CardFlowCollector(public val flow: Flow<Any?>, public val collector: suspend (Any?) -> Unit) {
    /**
     * Suspends until the flow completes or the caller is cancelled.
     */
    public suspend fun collect() {
        this.flow.collect(StateCollector(this.collector as Function2<Any?, Any?, Any?>))
    }
}
