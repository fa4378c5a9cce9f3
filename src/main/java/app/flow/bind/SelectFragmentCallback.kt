/*
 * Runs one fragment action chosen by the constructor's kind: 0 dismisses the error dialog, 1
 * navigates up, 2 navigates by a fixed action id, 3 refreshes the shared view model and 4 hides
 * the keyboard. Any other kind returns Koin parameters built from the card id and year-month, and
 * every listed kind returns Unit.
 */
package app.flow.bind

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment
import org.koin.core.parameter.parametersOf
import jp.branovo.cr.core.utils.hideKeyboard

internal class SelectFragmentCallback(
    private val fragment: AppDeQuareVelSelectFragment,
    private val kind: Int
) : () -> Any? {

  override fun invoke(): Any? {
    when (kind) {
      0 -> fragment.sharedViewModel.dismissErrorDialog()
      1 -> fragment.findNavController().navigateUp()
      2 -> fragment.findNavController().navigate(ActionOnlyNavDirections(2131296579))
      3 -> fragment.sharedViewModel.refresh()
      4 -> fragment.hideKeyboard()
      else/*5*/ -> return parametersOf(fragment.args.cardId, fragment.args.yearMonth)
    }
    return Unit
  }
}
