/*
 * Shows a non-cancelable "other" error dialog with the stored error's message; the error code
 * passed in becomes its browserLink and the status code its numberOfBackScreen, either of which
 * may be null.
 */
package app.pup

import app.error2.ErrorEntity
import jp.branovo.cr.pup.entry.top.ui.RenleLixFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class PupErrorLambda(private val fragment: RenleLixFragment, private val error: ErrorEntity) : (String?, Int?) -> Any {
  public override operator fun invoke(errorCode: String?, statusCode: Int?): Any {
    val viewModel = fragment.viewModel
    val other = ErrorDialogType.Other(
      "TAG_PUP_ENTRY_ERROR_OTHER",
      ErrorDialogData(message = error.message, cancelable = false, browserLink = errorCode, numberOfBackScreen = statusCode)
    )
    viewModel.navigator.showErrorDialog(other)
    return Unit
  }
}
