/*
 * Shows a non-cancelable error dialog carrying the stored error's message, choosing the dialog by
 * switching: 0 shows a require-update dialog, and any other value shows an unauthorized dialog,
 * each under its own tag. The error is fixed at construction, so each instance always reports the
 * same message.
 */
package app.pup

import app.error2.ErrorEntity
import jp.branovo.cr.pup.entry.top.ui.RenleLixFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class PupErrorCallbackLambda(private val fragment: RenleLixFragment, private val error: ErrorEntity, private val switching: Int) : () -> Any {
  public override operator fun invoke(): Any {
    when(switching) {
      0 -> {
        val viewModel = fragment.viewModel
        val data = ErrorDialogData(message = error.message, cancelable = false)
        viewModel.navigator.showErrorDialog(ErrorDialogType.NeedCallBack.RequireUpdate("TAG_PUP_ENTRY_ERROR_REQUIRE_UPDATE", data))
      }
      else -> {
        val viewModel = fragment.viewModel
        val data = ErrorDialogData(message = error.message, cancelable = false)
        viewModel.navigator.showErrorDialog(ErrorDialogType.NeedCallBack.Unauthorized("TAG_PUP_ENTRY_ERROR_UNAUTHORIZED", data))
      }
    }
    // Both branches return Unit, which satisfies the () -> Any type.
    return Unit
  }
}
