/*
 * Shows one of two non-cancelable error dialogs on the history screen's navigator. The message
 * comes from the error, and an integer selects the dialog type.
 */
package app.gift.exchange

import app.error2.ErrorEntity
import jp.branovo.cr.gift.history.ui.MireRexHistoryFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.jvm.internal.Lambda

class ShowHistoryErrorLambda(
  val fragment: MireRexHistoryFragment,
  val throwable: ErrorEntity,
  val errorKind: Int
) : Lambda<Unit>(0),
  () -> Unit {
  override fun invoke() {
    // Only 0 selects the require-update dialog; any other value, including unexpected ones, falls
    // through to unauthorized.
    when (errorKind) {
      0 ->
        fragment.giftHistoryViewModel
          .navigator.showErrorDialog(errorDialogType = ErrorDialogType.NeedCallBack.RequireUpdate(
            tag = "TAG_DIGITAL_GIFT_HISTORY_ERROR_REQUIRE_UPDATE",
            data = ErrorDialogData(message = throwable.message, cancelable = false)
          ))

      else ->
        fragment.giftHistoryViewModel
          .navigator.showErrorDialog(
          errorDialogType = ErrorDialogType.NeedCallBack.Unauthorized(
            tag = "TAG_DIGITAL_GIFT_HISTORY_ERROR_UNAUTHORIZED",
            data = ErrorDialogData(message = throwable.message, cancelable = false)
          )
        )
    }
  }
}
