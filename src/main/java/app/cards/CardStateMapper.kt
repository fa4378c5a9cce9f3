package app.cards

import app.carddetails.CardViewState
import app.carddetails.DetailsViewState
import kotlinx.coroutines.flow.FlowCollector

// Forwards the card part of each details state downstream.
public final class CardStateMapper(public val upstream: FlowCollector<CardViewState>) : FlowCollector<DetailsViewState> {
    public override suspend fun emit(value: DetailsViewState) {
        // Every details state is forwarded, even if its card part is unchanged.
        upstream.emit(value.cardViewState)
    }
}
