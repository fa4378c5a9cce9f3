package app.home.flow

import app.analytics.HomeUtilityShoppingRequest
import jp.branovo.cr.top.top.home.ui.HomeFragment

/**
 * Logs the shopping request for the card currently shown.
 */
class HomeStateLoader(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
      val event = HomeUtilityShoppingRequest(fragment.viewModel.uiState.value.cardViewState.currentCardKey())
      fragment.analytics.logEvent(event, event.params)
    }
  }
