package app.home.flow

import app.analytics.HomeIconPaymentChangeEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment

/**
 * Logs the payment change event for the shown card.
 */
class BalanceStateCollectJob(val fragment: HomeFragment) {
    suspend operator fun invoke() {
      val event = HomeIconPaymentChangeEvent(fragment.viewModel.uiState.value.cardViewState.currentCardKey())
      fragment.analytics.logEvent(event, event.params)
    }
  }
