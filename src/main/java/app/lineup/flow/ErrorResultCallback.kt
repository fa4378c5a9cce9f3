/*
 * Shows a non-cancelable card-setting error dialog built from the stored error's message, choosing
 * the dialog type by kind.
 */
package app.lineup.flow

import app.creditcard2.CreditCardViewModel
import app.error2.ErrorEntity
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ErrorResultCallback(
  private val viewModel: CreditCardViewModel,
  private val exception: ErrorEntity,
  private val kind: Int,
) : () -> Any {

  override fun invoke(): Any {
    // Kind 0 asks for an update; any other kind, such as 1 or -1, gets the Unauthorized dialog.
    when (kind) {
      0 -> {
        // Both types are NeedCallBack variants, each under its own tag string.
        val dialog = ErrorDialogType.NeedCallBack.RequireUpdate(
          "TAG_CARD_SETTING_ERROR_REQUIRE_UPDATE",
          ErrorDialogData(message = exception.message, cancelable = false),
        )
        viewModel.showErrorDialog(dialog)
      }
      else -> {
        val dialog = ErrorDialogType.NeedCallBack.Unauthorized(
          "TAG_CARD_SETTING_ERROR_UNAUTHORIZED",
          ErrorDialogData(message = exception.message, cancelable = false),
        )
        viewModel.showErrorDialog(dialog)
      }
    }
    return Unit
  }
}
