/*
 * Logs a DisplayCustomizationEvent for the card key currently held in the home fragment's UI
 * state.
 */
package app.home.flow

import app.analytics.DisplayCustomizationEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment

suspend fun FetchHomeSectionFourAction(
    fragment: HomeFragment
) {
    val trackingEvent = DisplayCustomizationEvent(fragment.viewModel.uiState.value.cardViewState.currentCardKey())
    fragment.analytics.logEvent(trackingEvent, trackingEvent.params)
}
