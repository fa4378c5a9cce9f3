/*
 * Collects the flow into a LoadingCollector that wraps the given collector function.
 */
package app.cards

import kotlinx.coroutines.flow.Flow

public final class StateFlowCollector(public val flow: Flow<Any?>, public val collector: suspend (Any?) -> Unit) {
    public suspend fun collect() {
        this.flow.collect(LoadingCollector(this.collector as Function2<Any?, Any?, Any?>))
    }
}
