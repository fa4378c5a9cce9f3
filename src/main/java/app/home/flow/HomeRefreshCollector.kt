/*
 * Sends a card-menu-open analytics event. It is keyed by the current card key, read from the view
 * model's UI state at the moment of the call.
 */
package app.home.flow

import app.analytics.CardMenuOpenEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment

internal suspend fun logCardMenuOpen(
    fragment: HomeFragment,
) {
    with(fragment) {
        var cardIdEntry = fragment.viewModel.uiState.value.cardViewState.currentCardKey()
        var event = CardMenuOpenEvent(cardIdEntry)
        analytics.logEvent(event, event.params)
    }
}
