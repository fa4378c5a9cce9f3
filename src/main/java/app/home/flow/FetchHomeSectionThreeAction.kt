/*
 * Logs a LoanMethodSelectionEvent3 for the card key currently held in the home fragment's UI
 * state.
 */
package app.home.flow

import app.analytics.LoanMethodSelectionEvent3
import jp.branovo.cr.top.top.home.ui.HomeFragment

suspend fun FetchHomeSectionThreeAction(
    fragment: HomeFragment
) {
    val trackingEvent = LoanMethodSelectionEvent3(fragment.viewModel.uiState.value.cardViewState.currentCardKey())
    fragment.analytics.logEvent(trackingEvent, trackingEvent.params)
}
