package app.home.flow

import app.analytics.HomeIconAvailableAmountRequest
import app.vallerel.HomeViewState
import jp.branovo.cr.top.top.home.ui.HomeFragment

/**
 * Logs the available amount request for the shown card; state must be a HomeViewState.
 */
class ValueStateCollectJob(val fragment: HomeFragment) {
    suspend operator fun invoke() {
      fragment.navigatorLazy.value.logEvent(HomeIconAvailableAmountRequest((fragment.viewModel.stateFlow.value as HomeViewState).cardViewState.getCardId()))
    }
  }
