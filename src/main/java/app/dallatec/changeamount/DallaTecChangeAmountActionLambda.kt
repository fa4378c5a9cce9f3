/*
 * Runs one of several screen actions for the change-amount fragment, chosen by the integer kind
 * given at construction, so a single class can serve as several callbacks. Each branch reaches
 * into the fragment for its navigation controller or its view models, so it has to be invoked
 * while the fragment is attached. Only the fallback branch returns its result, which is Koin
 * parameters built from the credit card and a measure id; every other branch ends by returning
 * Unit.
 */
package app.dallatec.changeamount

import jp.branovo.cr.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf
import app.error.dialog.ErrorDialogNavigator
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType

/**
 * DallaTecChangeAmountFragmentの画面操作処理（種別ごとに分岐）
 */
class DallaTecChangeAmountActionLambda(
    private val fragment: DallaTecChangeAmountFragment,
    private val kind: kotlin.Int
) : () -> Any {

  /**
   * Dispatch by kind: 0 shows a server error, 1 pops back, 2 picks a route from fromType, 3
   * reloads, and anything else gives the view model's parameters.
   */
  override fun invoke(): Any {
    when (kind) {
      0 -> (DallaTecChangeAmountFragment.DEFAULT_VALUE.let {
        // The cast assumes the seamless view model's navigator implements ErrorDialogNavigator;
        // any other navigator makes this line throw ClassCastException.
        val navigator = fragment.seamlessViewModel.navigator as ErrorDialogNavigator
        navigator.showServerError()
      })
      1 -> {
        val navigator = fragment.findNavController()
        navigator.popBackStack()
      }
      2 -> (DallaTecChangeAmountFragment.DEFAULT_VALUE.let {
        // The outer when discards the value of this when, so only the navigation side effect
        // counts; a fromType not listed here does nothing.
        return@let when (fragment.viewModel.fromType) {
          DallaTecChangeAmountFragmentFromType.TOP, DallaTecChangeAmountFragmentFromType.CHANGE_PAYMENT -> {
            val navigator = fragment.findNavController()
            navigator.navigate(ActionOnlyNavDirections(R.id.action_dallaTecChangeAmount_to_cardServiceFragment))
          }
          DallaTecChangeAmountFragmentFromType.PUP_TOP, DallaTecChangeAmountFragmentFromType.INFORMATION -> {
            val navigator = this@DallaTecChangeAmountActionLambda.fragment.findNavController()
            navigator.popBackStack()
          }
          DallaTecChangeAmountFragmentFromType.INFORMATION_BY_CHANGE_PAYMENT -> {
            val navigator = fragment.findNavController()
            navigator.navigate(ActionOnlyNavDirections(R.id.action_dallaTecChangeAmount_to_account_setting))
          }
          else -> {
          }
        }
      })
      3 -> (DallaTecChangeAmountFragment.DEFAULT_VALUE.let {
        return@let fragment.seamlessViewModel.onRetryClick()
      })
      else -> return (DallaTecChangeAmountFragment.DEFAULT_VALUE.let {
        // When the view model's measureId is null, the EXTRA_MEASURE_ID string from the activity's
        // intent is used instead, and that string may also be null.
        return@let parametersOf(fragment.viewModel.creditCard,
                                      fragment.viewModel.measureId
                                              ?: fragment.requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID"))
      })
    }
    return Unit
  }
}
