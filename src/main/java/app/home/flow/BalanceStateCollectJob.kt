package app.home.flow

import app.analytics.HomeIconPaymentChangeEvent
import app.vallerel.HomeViewState
import jp.branovo.cr.top.top.home.ui.HomeFragment

/**
 * Logs the payment change event for the shown card; state must be a HomeViewState.
 */
class BalanceStateCollectJob(val fragment: HomeFragment) {
    suspend operator fun invoke() {
      fragment.navigatorLazy.value.logEvent(HomeIconPaymentChangeEvent((fragment.viewModel.stateFlow.value as HomeViewState).cardViewState.getCardId()))
    }
  }
