/*
 * Logs a PupTopOpenEvent tagged with the card key from the view model's UI state, read when
 * invoked rather than at construction.
 */
package app.home.flow

import app.analytics.PupTopOpenEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment

internal class PupTopOpenLogger(
    private val fragment: HomeFragment
) {

    suspend operator fun invoke() {
        val parameters = fragment.viewModel.uiState.value
        val event = PupTopOpenEvent(
            parameters.cardViewState.currentCardKey()
        )
        fragment.analytics.logEvent(event, event.params)
    }

}
