/*
 * Adapts a collector of card view states so it can take home view states, passing only each
 * state's card view state to upstream.
 */
package app.home.flow

import app.vallerel.HomeCardViewState
import app.vallerel.HomeViewState
import kotlinx.coroutines.flow.FlowCollector

class StateMappingCollector (
    private val upstream: FlowCollector<HomeCardViewState>
) : FlowCollector<HomeViewState> {

    override suspend fun emit(value: HomeViewState) {
        upstream.emit(value.cardViewState)
    }
}
