/*
 * Logs a HomeInformationListRequest for the card key currently held in the home fragment's UI
 * state.
 */
package app.home.flow

import app.analytics.HomeInformationListRequest
import jp.branovo.cr.top.top.home.ui.HomeFragment

suspend fun FetchHomeSectionOneAction(
    fragment: HomeFragment
) {
    val trackingEvent = HomeInformationListRequest(fragment.viewModel.uiState.value.cardViewState.currentCardKey())
    fragment.analytics.logEvent(trackingEvent, trackingEvent.params)
}
