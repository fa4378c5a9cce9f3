package app.cards

import app.carddetails.DetailsViewState
import app.carddetails.TabViewState
import kotlinx.coroutines.flow.FlowCollector

// Forwards the tab part of each details state downstream.
public final class CardDetailMapper(public val upstream: FlowCollector<TabViewState>) : FlowCollector<DetailsViewState> {
    public override suspend fun emit(value: DetailsViewState) {
        // Every details state is forwarded, even if its tab part is unchanged.
        upstream.emit(value.tabViewState)
    }
}
