package app.home.flow

import app.analytics.HomeIconAvailableAmountRequest
import jp.branovo.cr.top.top.home.ui.HomeFragment

/**
 * Logs the available amount request for the shown card.
 */
class ValueStateCollectJob(val fragment: HomeFragment) {
    suspend operator fun invoke() {
      val event = HomeIconAvailableAmountRequest(fragment.viewModel.uiState.value.cardViewState.currentCardKey())
      fragment.analytics.logEvent(event, event.params)
    }
  }
