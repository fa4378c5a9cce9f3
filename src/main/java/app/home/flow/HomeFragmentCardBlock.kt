package app.home.flow

import app.analytics.PointTopOpenEvent
import app.vallerel.HomeViewState
import jp.branovo.cr.top.top.home.ui.HomeFragment

// Logs the point top open event for the card in the current home state.
class HomeFragmentCardBlock(private val fragment: HomeFragment) {
    suspend fun invoke() {
        // Reads a snapshot of the current state, so the card id is whatever is selected when the
        // block runs.
        val state = fragment.viewModel.uiState.value as HomeViewState
        val cardId = state.cardViewState.currentCardKey()
        val event = PointTopOpenEvent(cardId)
        fragment.analytics.logEvent(event, event.params)
    }
}
