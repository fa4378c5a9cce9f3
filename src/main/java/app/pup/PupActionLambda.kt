/*
 * One callable for three fragment actions picked by switching: 0 shows the logout dialog, 1 pops
 * the back stack, and any other value builds Koin parameters holding the card id.
 */
package app.pup

import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.findNavController as fragmentNavigator
import jp.branovo.cr.pup.entry.top.ui.RenleLixFragment

class PupActionLambda(private val fragment: RenleLixFragment, private val switching: Int) : () -> Any {
  public override operator fun invoke(): Any {
    return when(switching) {
      0 -> {
        fragment.viewModel.navigator.showLogoutDialog()
        Unit
      }
      1 -> {
        fragment.fragmentNavigator().popBackStack()
        Unit
      }
      else -> parametersOf(fragment.args.creditCard.cardId)
    }
  }
}
