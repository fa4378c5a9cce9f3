/*
 * Logs a CardMenuAvailableAmountRequest for the card key currently held in the home fragment's UI
 * state.
 */
package app.home.flow

import app.analytics.CardMenuAvailableAmountRequest
import jp.branovo.cr.top.top.home.ui.HomeFragment

suspend fun FetchHomeSectionTwoAction(
    fragment: HomeFragment
) {
    val trackingEvent = CardMenuAvailableAmountRequest(fragment.viewModel.uiState.value.cardViewState.currentCardKey())
    fragment.analytics.logEvent(trackingEvent, trackingEvent.params)
}
