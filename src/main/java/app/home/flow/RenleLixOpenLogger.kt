package app.home.flow

import app.analytics.RenleLixOpenEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment

/**
 * Logs a RenleLixOpenEvent tagged with the currently selected card key.
 */
internal class RenleLixOpenLogger(
    private val fragment: HomeFragment
) {

    suspend operator fun invoke() {
        // Reads the current snapshot once, so the event carries the card selected at the moment
        // this runs.
        val parameters = fragment.viewModel.uiState.value
        val event = RenleLixOpenEvent(
            parameters.cardViewState.currentCardKey()
        )
        fragment.analytics.logEvent(event, event.params)
    }

}
