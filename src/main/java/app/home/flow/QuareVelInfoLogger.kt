/*
 * Reads the view model's UI state at call time, so the logged key belongs to whichever card is
 * current then.
 */
package app.home.flow

import app.analytics.AppDeQuareVelInfoEvent2
import jp.branovo.cr.top.top.home.ui.HomeFragment

/**
 * Logs AppDeQuareVelInfoEvent2 with the current card key.
 */
internal class QuareVelInfoLogger(
    private val fragment: HomeFragment
) {

    suspend operator fun invoke() {
        val parameters = fragment.viewModel.uiState.value
        val event = AppDeQuareVelInfoEvent2(
            parameters.cardViewState.currentCardKey()
        )
        fragment.analytics.logEvent(event, event.params)
    }

}
