/*
 * Shows the non-cancelable "other" error dialog for the change-amount screen with the error's
 * message, adding a browser link and a number of screens to go back, both supplied when invoked
 * rather than at construction. It casts the navigator to ErrorDialogNavigator, so the seamless
 * view model's navigator has to implement that interface.
 */
package app.dallatec.changeamount

import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * その他エラーのエラーダイアログを表示する処理
 */
class DallaTecChangeAmountOtherErrorLambda(
    private val fragment: DallaTecChangeAmountFragment,
    private val error: ErrorEntity
) : (kotlin.String?, kotlin.Int?) -> kotlin.Unit {

  /**
   * p1 is passed on as browserLink and p2 as numberOfBackScreen; either can be null.
   */
  override fun invoke(p1: kotlin.String?, p2: kotlin.Int?) {
    DallaTecChangeAmountFragment.DEFAULT_VALUE.let {
      val navigator = fragment.seamlessViewModel.navigator as ErrorDialogNavigator
      navigator.showError(
          ErrorDialogType.Other("TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_OTHER",
                ErrorDialogData(message = error.message, cancelable = false, browserLink = p1, numberOfBackScreen = p2)))
    }
  }
}
