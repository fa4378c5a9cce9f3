/*
 * Handles clicks from the RenleLix screen, choosing the action by switching: 0 to 2 open fixed
 * pages through the external link navigator, 3 starts a bank account check, and any other value
 * treats the argument as a dialog tag. Each branch ends by returning Unit.
 */
package app.pup

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController as fragmentNavigator
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.pup.entry.top.ui.RenleLixFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import renlelix.checkBankAccount

class PupClickLambda(private val fragment: RenleLixFragment, private val switching: Int) : (Any?) -> Any {
  public override operator fun invoke(p: Any?): Any {
    when(switching) {
      0 -> (fragment.externalLinkNavigator as ExternalLinkNavigator).openUrl(fragment, "https://www.cardissuer.example/member/point/global/save/convenience_store/index.html#apuriLinkPointUp")
      1 -> (fragment.externalLinkNavigator as ExternalLinkNavigator).openUrl(fragment, "https://www.cardissuer.example/member/point/global/save/convenience_store/index.html#apuriLinkParticipatingStores")
      2 -> (fragment.externalLinkNavigator as ExternalLinkNavigator).openUrl(fragment, "https://www.cardissuer.example/member/point/global/save/convenience_store/index.html#apuriLinkPUpCond")
      3 -> {
        // Show the loading state, then start checking the bank account
        val viewModel = fragment.viewModel
        // Loading is set before the coroutine starts, so the state already shows loading while
        // checkBankAccount runs.
        viewModel.mutableState.update { it.copy(isLoading = true) }
        viewModel.viewModelScope.launch { checkBankAccount(viewModel) }
      }
      else -> {
        // Here p must be a String; a null or another type throws.
        val it = p as String
        if (it == "PUP_ENTRY_BANK_ACCOUNT_MAINTENANCE_ERROR") {
          fragment.fragmentNavigator().popBackStack()
        }
      }
    }
    return Unit
  }
}
