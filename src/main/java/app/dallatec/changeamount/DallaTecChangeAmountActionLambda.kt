package app.dallatec.changeamount

import jp.branovo.cr.R
import androidx.navigation.ActionOnlyNavDirections
import app.common2.changeAmountAction
import app.common2.navigatorOf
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
   * publishes an event, and anything else runs the change-amount action.
   */
  override fun invoke(): Any {
    when (kind) {
      0 -> (DallaTecChangeAmountFragment.DEFAULT_VALUE.let {
        val navigator = fragment.viewModel.navigator as ErrorDialogNavigator
        navigator.showServerError()
      })
      1 -> {
        val navigator = navigatorOf(fragment)
        navigator.popBack()
      }
      2 -> (DallaTecChangeAmountFragment.DEFAULT_VALUE.let {
        // Any fromType not listed here does nothing.
        return@let when (fragment.dallaTecChangeAmountFragmentArgs.fromType) {
          DallaTecChangeAmountFragmentFromType.TOP, DallaTecChangeAmountFragmentFromType.CHANGE_PAYMENT -> {
            val navigator = navigatorOf(fragment)
            navigator.navigate(ActionOnlyNavDirections(R.id.action_dallaTecChangeAmount_to_cardServiceFragment))
          }
          DallaTecChangeAmountFragmentFromType.PUP_TOP, DallaTecChangeAmountFragmentFromType.INFORMATION -> {
            val navigator = navigatorOf(this@DallaTecChangeAmountActionLambda.fragment)
            navigator.popBack()
          }
          DallaTecChangeAmountFragmentFromType.INFORMATION_BY_CHANGE_PAYMENT -> {
            val navigator = navigatorOf(fragment)
            navigator.navigate(ActionOnlyNavDirections(R.id.action_dallaTecChangeAmount_to_account_setting))
          }
          else -> {
          }
        }
      })
      3 -> (DallaTecChangeAmountFragment.DEFAULT_VALUE.let {
        return@let fragment.viewModel.eventPublish()
      })
      else -> return (DallaTecChangeAmountFragment.DEFAULT_VALUE.let {
        // When the nav argument has no measureId, the value falls back to the activity intent's
        // EXTRA_MEASURE_ID, which may also be null.
        return@let changeAmountAction(fragment.dallaTecChangeAmountFragmentArgs.creditCard,
                                      fragment.dallaTecChangeAmountFragmentArgs.measureId
                                              ?: fragment.requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID"))
      })
    }
    return Unit
  }
}
