/*
 * Builds the tap handlers for the available-amount item, choosing the behavior by an integer code.
 * The item's listener is cast to `HomeFragmentCallbacks` to reach the fragment and its view model.
 * If the listener is not of that type, every tap throws. Coroutine work is launched in the
 * fragment's view lifecycle scope, so it is cancelled when the view is destroyed.
 */
package home.ui.adapter

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cardaction.args.ActionTopToLanroTro
import app.home.flow.HomeFragmentCallbacks
import app.home.flow.HomeStateLoader
import app.analytics.HomeUtilityLoanRequest
import app.home.flow.LanroTroRequestEventLogging
import app.home.flow.SendHomeRequestAction
import request.RequestHelper
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType
import kotlinx.coroutines.launch

/**
 * 共通のクリックハンドラ
 * type: 0 = ご利用可能枠エリア, 1 = 借入可能枠エリア, それ以外 = ボタン
 */
public fun NicosAvailableAmountItem.clickHandler(type: Int): (View) -> Unit = {
  val fragment = (onUtilityAvailableAmountClickListener as HomeFragmentCallbacks).fragment
  when (type) {
    // Credit area: reloads home state in the background and opens the available-amount screen at
    // once.
    0 -> {
      fragment.viewLifecycleOwner.lifecycleScope.launch { HomeStateLoader(fragment)() }
      fragment.viewModel.openAvailableAmount()
    }
    // Loan area: sends a loan request event keyed by the current card, then opens the same
    // available-amount screen as type 0.
    1 -> {
      fragment.viewLifecycleOwner.lifecycleScope.launch {
        val event = HomeUtilityLoanRequest(fragment.viewModel.uiState.value.cardViewState.currentCardKey())
        SendHomeRequestAction(fragment, event)
      }
      fragment.viewModel.openAvailableAmount()
    }
    else -> {
      fragment.viewLifecycleOwner.lifecycleScope.launch(block = LanroTroRequestEventLogging(fragment))
      val viewModel = fragment.viewModel
      val uiState = viewModel.uiState
      val card = uiState.value.cardViewState.findCurrentCard()
      val lanroTroParam = uiState.value.currentMeasureId
      if (card != null) {
        val brand = card.cardBrand
        if (brand != null) {
          val directions = ActionTopToLanroTro(card.cardId, brand, LanroTroSelectFromType.TOP, lanroTroParam)
          RequestHelper.navController?.navigate(directions)
        }
      }
    }
  }
}
