/*
 * Runs as a coroutine block launched from the fragment's view lifecycle scope.
 */
package app.home.flow

import app.analytics.HideCardBalanceEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope

/** Logs a [HideCardBalanceEvent] for the card currently shown. */
class HideCardBalanceEventLogging(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The card key is read when the coroutine runs, not when it is launched, so a card change
        // in between is reflected in the event.
        val cardKey = fragment.viewModel.uiState.value.cardViewState.currentCardKey()
        val event = HideCardBalanceEvent(cardKey)
        fragment.analytics.logEvent(event, event.params)
    }
}
