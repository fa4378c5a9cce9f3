/*
 * Turns an error entity into an error dialog shown through the fragment's view model. The mode is
 * fixed when the handler is built, and the untyped argument is read as the extra data of the
 * dialog that mode picks.
 */
package app.home.flow

import app.error2.ErrorEntity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.MaintenanceLinks
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class HomeErrorHandler(val fragment: HomeFragment, val error: ErrorEntity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
      // mode 0 shows the maintenance dialog, any other mode the withdrawal dialog
      when (mode) {
        0 -> {
          // The argument must be maintenance links here; any other type, or null, makes the cast
          // throw.
          val links = arg as MaintenanceLinks
          fragment.viewModel.showErrorDialog(errorType = ErrorDialogType.NeedCallBack.Maintenance(tag = "TAG_TOP_ERROR_MAINTENANCE", data = ErrorDialogData(error.message, cancelable = true), links = links))
        }
        else -> {
          // In this mode the argument must be a non-null String, which is passed as the dialog's
          // error authentication id.
          val errorAuthenticationId = arg as String
          // The withdrawal dialog cannot be cancelled, unlike the maintenance dialog.
          fragment.viewModel.showErrorDialog(errorType = ErrorDialogType.NeedCallBack.Withdrawal(tag = "TAG_TOP_ERROR_WITHDRAWAL", data = ErrorDialogData(error.message, title = R.string.dialog_title_cannot_acquire_information, cancelable = false, errorAuthenticationId = errorAuthenticationId)))
        }
      }
    }
  }
