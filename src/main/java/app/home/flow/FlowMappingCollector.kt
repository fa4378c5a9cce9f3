/*
 * Adapts a card collector so it can take home view states: each state passes its current card,
 * which may be null, to upstream.
 */
package app.home.flow

import app.benefit.CardModel
import app.vallerel.HomeViewState
import kotlinx.coroutines.flow.FlowCollector

class FlowMappingCollector(
    private val upstream: FlowCollector<CardModel?>
) : FlowCollector<HomeViewState> {
    override suspend fun emit(value: HomeViewState) {
        upstream.emit(value.cardViewState.findCurrentCard())
    }
}
