/*
 * Reads the card key from the view model's current UI state at each call, so every log names the
 * card shown at that moment.
 */
package app.home.flow

import app.analytics.HomeIconBorrowRequest
import jp.branovo.cr.top.top.home.ui.HomeFragment

/**
 * Logs the borrow request for the shown card.
 */
class SessionStateCollectJob(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
      val event = HomeIconBorrowRequest(fragment.viewModel.uiState.value.cardViewState.currentCardKey())
      fragment.analytics.logEvent(event, event.params)
    }
  }
