package app.gift.exchange

import app.analytics.CardIdEntry
import app.analytics.EgiftListEvent
import jp.branovo.cr.gift.history.ui.MireRexHistoryFragment

/**
 * Logs the e-gift list event for the card passed in the fragment arguments.
 */
suspend fun MireRexHistoryFragment.loadCardHistoryCoroutine() {
    // The card comes from the view model's current state, so the view model must already hold a
    // card before this runs.
    val cardId = viewModel.value.creditCard.cardId
    val creditCard = CardIdEntry(cardId)
    val event = EgiftListEvent(creditCard)
    val analytics = secondDependency.value
    analytics.logEvent(event, event.params)
}
