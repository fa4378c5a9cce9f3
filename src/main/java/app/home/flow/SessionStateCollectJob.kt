package app.home.flow

import app.analytics.HomeIconBorrowRequest
import app.vallerel.HomeViewState
import jp.branovo.cr.top.top.home.ui.HomeFragment

/**
 * Logs the borrow request for the shown card; state must be a HomeViewState or the cast throws.
 */
class SessionStateCollectJob(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
      fragment.navigatorLazy.value.logEvent(HomeIconBorrowRequest((fragment.viewModel.stateFlow.value as HomeViewState).cardViewState.getCardId()))
    }
  }
