/*
 * Logs a select analytics event keyed by the card currently shown in the card view state.
 */
package app.vallerel

import app.analytics.AppQuareVelSelectEvent

internal suspend fun HomeViewModel.syncCardDetail() {
    val event = AppQuareVelSelectEvent(state.value.cardViewState.currentCardKey())
    analytics.logEvent(event, event.params)
}
