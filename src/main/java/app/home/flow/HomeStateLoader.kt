package app.home.flow

import app.analytics.HomeUtilityShoppingRequest
import app.vallerel.HomeViewState
import jp.branovo.cr.top.top.home.ui.HomeFragment

/**
 * Logs the shopping request for the card currently shown; the view model state must already be a
 * HomeViewState.
 */
class HomeStateLoader(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
      // The unchecked cast throws ClassCastException if the state is any other type.
      fragment.navigatorLazy.value.logEvent(HomeUtilityShoppingRequest((fragment.viewModel.stateFlow.value as HomeViewState).cardViewState.getCardId()))
    }
  }
