/*
 * Runs as a coroutine block that sends one loan-request event to the fragment's analytics tracker.
 */
package app.home.flow

import app.analytics.HomeUtilityLoanRequest
import jp.branovo.cr.top.top.home.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope

/** Logs a [HomeUtilityLoanRequest] for the card currently shown. */
class LoanRequestEventLogging(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The card key comes from the view model's current state at the moment the coroutine runs,
        // not when it was launched.
        val cardKey = fragment.viewModel.uiState.value.cardViewState.currentCardKey()
        val event = HomeUtilityLoanRequest(cardKey)
        fragment.analytics.logEvent(event, event.params)
    }
}
