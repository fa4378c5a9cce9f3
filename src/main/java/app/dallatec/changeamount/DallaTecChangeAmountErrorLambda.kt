/*
 * Shows a non-cancelable error dialog for the change-amount screen with the error's message, and
 * kind picks the dialog type: 0 gives the require-update dialog and any other value gives the
 * unauthorized one. Both branches cast the seamless view model's navigator to ErrorDialogNavigator
 * and pass each dialog its own tag string.
 */
package app.dallatec.changeamount

import app.error2.ErrorEntity
import app.error.dialog.ErrorDialogNavigator
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * 種別に応じて強制アップデート・認証エラーのエラーダイアログを表示する処理
 */
class DallaTecChangeAmountErrorLambda(
    private val fragment: DallaTecChangeAmountFragment,
    private val error: ErrorEntity,
    private val kind: kotlin.Int
) : () -> kotlin.Unit {

  override fun invoke() {
    // Only 0 is singled out; every other kind, negative values included, shows the unauthorized
    // dialog.
    when (kind) {
      0 -> (DallaTecChangeAmountFragment.DEFAULT_VALUE.let {
        val navigator = fragment.seamlessViewModel.navigator as ErrorDialogNavigator
        navigator.showError(
            ErrorDialogType.NeedCallBack.RequireUpdate("TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_REQUIRE_UPDATE",
                   ErrorDialogData(message = error.message, cancelable = false)))
      })
      else -> (DallaTecChangeAmountFragment.DEFAULT_VALUE.let {
        val navigator = fragment.seamlessViewModel.navigator as ErrorDialogNavigator
        navigator.showError(
            ErrorDialogType.NeedCallBack.Unauthorized("TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_UNAUTHORIZED",
                         ErrorDialogData(message = error.message, cancelable = false)))
      })
    }
  }
}
