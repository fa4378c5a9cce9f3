/*
 * Logs a service-detail analytics event keyed by the card currently shown in the card view state.
 */
package app.vallerel

import app.analytics.AppServiceDetailEvent

internal suspend fun HomeViewModel.syncCardList() {
    val event = AppServiceDetailEvent(state.value.cardViewState.currentCardKey())
    analytics.logEvent(event, event.params)
}
