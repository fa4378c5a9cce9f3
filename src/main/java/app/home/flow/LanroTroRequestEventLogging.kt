/*
 * Runs as a coroutine block that sends one utility-request event to the fragment's analytics
 * tracker.
 */
package app.home.flow

import app.analytics.HomeUtilityLanroTroRequest
import jp.branovo.cr.top.top.home.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope

/** Logs a [HomeUtilityLanroTroRequest] for the card currently shown. */
class LanroTroRequestEventLogging(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The card key is read when the coroutine runs, so it matches the card shown at that
        // moment, not at launch.
        val cardKey = fragment.viewModel.uiState.value.cardViewState.currentCardKey()
        val event = HomeUtilityLanroTroRequest(cardKey)
        fragment.analytics.logEvent(event, event.params)
    }
}
